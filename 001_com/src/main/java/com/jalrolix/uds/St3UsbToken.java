/*
 * Helps a caller work with a SecureToken. It indexes tokens by name, logs in to one and keeps its
 * private key entries, indexes those entries by subject common name, and sends a certificate chain
 * to a servlet. A typical order is getMapTokens, then verifyToken, then getMapCertificate with
 * getKeyEntry.
 */
package com.jalrolix.uds;

import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;

import com.jalrolix.van.applet.MessageCode;
import com.jalrolix.van.applet.ServletResultBean;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class St3UsbToken
{
  private Logger logger = Logger.getLogger(St3UsbToken.class);
  private OutputStream os;

  public OutputStream getOs() { return this.os; }


  public Certificate[] certificateChain = null;
  public PrivateKey privateKey = null;
  private ArrayList<KeyStore.PrivateKeyEntry> keyEntry;
  private MessageCode messageCode = new MessageCode();

  private Map mapCert;

  public Map getMapCert() {
    return this.mapCert;
  }

  public void setMapCert(Map mapCert) {
    this.mapCert = mapCert;
  }

  public ArrayList<KeyStore.PrivateKeyEntry> getKeyEntry() {
    return this.keyEntry;
  }

  public void setKeyEntry(ArrayList<KeyStore.PrivateKeyEntry> keyEntry) {
    this.keyEntry = keyEntry;
  }

  public MessageCode getMessageCode() {
    return null;
  }

  /**
   * Sends the chain as a Java-serialized Certificate array to the servlet URL with type=cert, and
   * reads back one serialized ServletResultBean. Any failure is logged and null is returned.
   */
  public ServletResultBean uploadCertToServer(Certificate[] nntcertChain, String servlet)
  {
    try {
      String server = servlet + "?type=" + URLEncoder.encode("cert", "UTF-8");
      URL host = new URL(server);

      URLConnection servletconnection = host.openConnection();

      servletconnection.setDoOutput(true);
      servletconnection.setDoInput(true);

      servletconnection.setUseCaches(false);

      servletconnection.setRequestProperty("Content-type", "application/octet-stream");


      ObjectOutputStream objOut = new ObjectOutputStream(servletconnection.getOutputStream());

      objOut.writeObject(nntcertChain);
      objOut.flush();
      // Closing the output first completes the request body before the response is read.
      objOut.close();


      ObjectInputStream objIn = new ObjectInputStream(servletconnection.getInputStream());


      ServletResultBean certBean = (ServletResultBean)objIn.readObject();
      objIn.close();
      return certBean;
    }
    catch (Exception e) {
      this.logger.error(e);
    }
    return null;
  }

  public Map getMapTokens(SecureToken st)
    throws Exception
  {
    ArrayList<Token> tokens = st.getTokens();
    Token token = null;
    Map map = new ConcurrentHashMap();
    // Returns null rather than an empty map when there are no tokens. Tokens with the same name
    // overwrite each other, so the last one wins.
    if ((tokens != null) && (tokens.size() > 0)) {
      for (int i = 0; i < tokens.size(); i++) {
        token = tokens.get(i);
        map.put(token.getTokenName(), token);
      }

      return map;
    }return null;
  }

  public MessageCode verifyToken(SecureToken st, Token token, String pinCode)
    throws Exception
  {
    MessageCode msgCode = st.initKey(pinCode, token);
    // Key entries are fetched only after a successful login; on any other code the previous
    // entries are kept.
    if (msgCode.getResultCode() == MessageCode.LOGIN_SUCCESS) {
      ArrayList<KeyStore.PrivateKeyEntry> key = st.getCertificate();
      setKeyEntry(key);
    }
    return msgCode;
  }

  public Map getMapCertificate(ArrayList<KeyStore.PrivateKeyEntry> key) throws Exception {
    KeyStore.PrivateKeyEntry pke = null;
    Map map = new ConcurrentHashMap();
    for (int i = 0; i < key.size(); i++) {
      pke = key.get(i);
      X509Certificate xc = (X509Certificate)pke.getCertificate();
      X509Principal principal = PrincipalUtil.getSubjectX509Principal(xc);
      // The key is the first CN value of the subject, so certificates sharing a CN overwrite
      // earlier ones.
      map.put((String)principal.getValues(X509Principal.CN).firstElement(), key.get(i));
    }

    // The result is also kept for getMapCert.
    setMapCert(map);
    return map;
  }
}
