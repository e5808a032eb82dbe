/*
 * Finds PKCS#11 tokens through driver libraries in the Windows system32 folder, logs in to a
 * chosen one through a SunPKCS11 provider, and reads its private key entries. initialize must run
 * first. It loads or creates config/pkcs11.properties, whose "lib" value lists driver file names
 * separated by semicolons, and fills a static token list. initKey then registers a provider for
 * one token's library and slot and loads the key store with the PIN. getCertificate and getStore
 * rely on that login, and close logs out.
 */
package com.jalrolix.uds;

import com.jalrolix.van.applet.MessageCode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

import sun.security.pkcs11.SunPKCS11;
import sun.security.pkcs11.wrapper.CK_C_INITIALIZE_ARGS;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;
import sun.security.pkcs11.wrapper.PKCS11;

public class SecureToken3 implements SecureToken
{
  private static Logger logger = Logger.getLogger(SecureToken3.class);
  private static final String PKCS11_KEYSTORE_TYPE = "PKCS11";
  private static final String PKCS11_PROVIDER_NAME = "SecureMetricST3";
  /**
   * SunPKCS11 names its provider "SunPKCS11-" plus the configured name, so the provider added in
   * initKey is registered under this name.
   */
  private static final String NEW_PROVIDER = "SunPKCS11-" + PKCS11_PROVIDER_NAME;

  private static final String PKCS11_DRIVER_LIST = "CryptoIDA_pkcs11.dll;viettel-ca.dll;viettel-ca_v1.dll;viettel-ca_v2.dll;viettel-ca_v3.dll;viettel-ca_v4.dll;viettel-ca_v5.dll;viettel-ca_v6.dll;viettel-ca_v7.dll;fpt-ca.dll;NacenComm\\\\CA2\\\\wdpkcs.dll;st3csp11.dll;vdctdcsp11.dll;vnpt-ca_csp11.dll;BkavCA.dll;vnpt-ca_v34.dll;";
  /**
   * Static, so each initialize call replaces the list that every instance returns.
   */
  private static ArrayList tokens = null;
  private static Properties configApp;
  private KeyStore store;
  private boolean login = false;

  /**
   * Writes configApp to a path relative to the working directory and returns false after logging a
   * write failure. configApp must already be set.
   */
  public static Boolean storeConfigApp() {
    try (OutputStream os = new FileOutputStream("config/pkcs11.properties")) {
      configApp.store(os, "PKCS#11 Driver configuration");
      return Boolean.valueOf(true);
    } catch (FileNotFoundException ex) {
      logger.error(ex);
    } catch (IOException ex) {
      logger.error(ex);
    }return Boolean.valueOf(false);
  }

  public static synchronized SecureToken3 initialize()
    throws Exception
  {
    SecureToken3 st = new SecureToken3();

    File configAppfile = new File("config/pkcs11.properties");

    if (!configAppfile.exists()) {
      File configAppfolder = new File("config");

      if (!configAppfolder.exists()) {
        configAppfolder.mkdirs();
      }

      configApp = new Properties();
      configApp.put("lib", PKCS11_DRIVER_LIST);

      storeConfigApp();
    }

    InputStream configAppIS = new FileInputStream("config/pkcs11.properties");
    configApp = new Properties();
    try {
      configApp.load(configAppIS);

      if (configApp.get("lib") == null) {
        configApp.put("lib", PKCS11_DRIVER_LIST);

        storeConfigApp(); }  } catch (FileNotFoundException ex) { logger.error(ex);
    }
    catch (IOException ex)
    {
      logger.error(ex);
    }
    finally {
      configAppIS.close();
    }

    // The default covers a load that failed and left the properties empty.
    String name = configApp.getProperty("lib", PKCS11_DRIVER_LIST);

    tokens = new ArrayList();

    String pkcs11LibraryFileName = "";

    // split drops trailing empty entries, so "a.dll;b.dll;" gives two names.
    String[] pkcs11LibraryNames = name.split(";");
    for (int i = 0; i < pkcs11LibraryNames.length; i++) {
      // Errors are caught per library, so one failing driver does not stop the scan of the others.
      try {
        pkcs11LibraryFileName = System.getenv("windir") + "\\system32\\" + pkcs11LibraryNames[i];

        File pkcs11LibraryFile = new File(pkcs11LibraryFileName);

        if (pkcs11LibraryFile.exists()) {
          CK_C_INITIALIZE_ARGS initArgs = new CK_C_INITIALIZE_ARGS();
          PKCS11 pkcs11 = PKCS11.getInstance(pkcs11LibraryFileName, "C_GetFunctionList", initArgs, false);

          // Passing true asks only for slots that currently hold a token.
          long[] lgn = pkcs11.C_GetSlotList(true);
          if (lgn.length != 0)
            for (int j = 0; j < lgn.length; j++)
              try {
                CK_TOKEN_INFO ti = pkcs11.C_GetTokenInfo(lgn[j]);
                tokens.add(new Token(pkcs11LibraryFileName, lgn[j], new String(ti.label)));
              } catch (Exception e) { logger.error(e);
              }
        }
      } catch (Exception e)
      {
        logger.error(e);
      }

    }

    return st;
  }

  public ArrayList<Token> getTokens() {
    return tokens;
  }

  public MessageCode initKey(String pin, Token token) {
    MessageCode code = new MessageCode();
    // Both names are removed so that a provider left from an earlier login is gone before a new
    // one is added.
    Security.removeProvider(PKCS11_PROVIDER_NAME);

    Security.removeProvider(NEW_PROVIDER);

    File file = new File(token.getLibName());

    if (!file.exists()) {
      code.setResultCode(MessageCode.NOT_FOUND_DRIVER);
      return code;
    }

    // For a token in slot 1 this gives "name=SecureMetricST3", "library=" plus the driver path,
    // and "slot=1" on three lines.
    String config = "name=" + PKCS11_PROVIDER_NAME + "\n" + "library=" + token.getLibName() + "\n" + "slot=" + Long.toString(token.getSlot());

    try
    {
      // The leading "--" makes configure read the text itself as the configuration rather than as
      // a file path. A failure here is only logged; if no PKCS11 provider then exists, the
      // KeyStore lookup below reports a missing token.
      Provider p = new SunPKCS11().configure("--" + config);
      Security.addProvider(p);
    }
    catch (Exception e) {
      logger.error(e);
    }
    try
    {
      this.store = KeyStore.getInstance(PKCS11_KEYSTORE_TYPE);
    } catch (Exception e) {
      logger.error(e);
      this.store = null;
      code.setResultCode(MessageCode.NOT_FOUND_TOKEN);
      return code;
    }
    try
    {
      // Loading with the PIN performs the token login. Any failure is reported as a wrong PIN and
      // clears both store and login.
      this.store.load(null, pin.toCharArray());
      code.setResultCode(MessageCode.LOGIN_SUCCESS);
      this.login = true;
    } catch (Exception e) {
      logger.error("Sai mat khau", e);
      this.store = null;
      this.login = false;
      code.setResultCode(MessageCode.WRONG_PIN);
    }
    return code;
  }

  public ArrayList<KeyStore.PrivateKeyEntry> getCertificate()
    throws Exception
  {
    // Needs a prior successful initKey. Only key entries are collected, so certificate-only
    // aliases are skipped. Keys are read with no password because the session is already logged
    // in.
    ArrayList keyEntries = new ArrayList();
    Enumeration aliasesEnum = this.store.aliases();

    while (aliasesEnum.hasMoreElements()) {
      String alias = (String)aliasesEnum.nextElement();

      if (this.store.isKeyEntry(alias)) {
        keyEntries.add(new KeyStore.PrivateKeyEntry((PrivateKey)this.store.getKey(alias, null), this.store.getCertificateChain(alias)));
      }

    }

    return keyEntries;
  }

  public KeyStore getStore()
  {
    return this.store;
  }

  public void close()
    throws IOException
  {
    // store is null when no login has succeeded
    AuthProvider ap = this.store == null ? null : (AuthProvider)this.store.getProvider();
    // store and login are reset only when logout succeeds; a failed logout is logged and leaves
    // them set.
    if (ap != null)
      try {
        ap.logout();
        this.store = null;
        this.login = false;
      }
      catch (LoginException ex) {
        logger.error(ex);
      }
  }

  public boolean isLogin()
  {
    return this.login;
  }
}
