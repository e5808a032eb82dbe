/*
 * Shows a small Swing window where the user picks a USB token, enters its PIN and picks one of the
 * token's certificates, then hands that certificate's private key entry to a MainFrame so it can
 * sign a file. showSignal opens the token session and fills the token list. The confirm button, or
 * Enter before login, runs getCertificates, which verifies the PIN and fills the certificate list.
 * Pressing Enter after login runs signFile, which copies subject fields into the main frame,
 * triggers signing and then closes the session. The token session st, the token map and the
 * certificate map kept by st3 are shared across these steps, so they must run in that order.
 */
package com.jalrolix.ca.certificate;

import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;

import com.jalrolix.ca.sign.MainFrame;
import com.jalrolix.uds.SecureToken;
import com.jalrolix.uds.SecureToken3;
import com.jalrolix.uds.St3UsbToken;
import com.jalrolix.uds.Token;
import com.jalrolix.van.applet.MessageCode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.LayoutStyle;

import org.apache.log4j.Logger;

public class ChooseCertificateFrame extends JFrame {
    private Logger logger = Logger.getLogger(ChooseCertificateFrame.class);
    /**
     * Owner window that receives the chosen key and the certificate details, and performs the
     * actual signing; signFile and formWindowClosing dereference it, so it must be set before
     * either runs.
     */
    MainFrame mainFrame = null;

    public MainFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public KeyStore.PrivateKeyEntry getKey() {
        return key;
    }

    public void setKey(KeyStore.PrivateKeyEntry key) {
        this.key = key;
    }
    /**
     * Token helper shared by every step; after a successful login it also holds the certificate
     * map that signFile reads the chosen key from.
     */
    private St3UsbToken st3 = new St3UsbToken();
    /**
     * Token objects filled by isTokenAvailble; getCertificates looks tokens up in it by the name
     * chosen in the combo box.
     */
    private Map mapToken = null;
    /**
     * Open token session created in isTokenAvailble and closed after a failed login, after signing
     * and when the window closes.
     */
    private SecureToken st = null;

    /**
     * Private key entry of the last chosen certificate; signFile sets it and passes it to the main
     * frame.
     */
    private KeyStore.PrivateKeyEntry key = null;

    /**
     * Creates new form ChooseCertificateFrame
     */
    public ChooseCertificateFrame() {
        mapToken = null;
        initComponents();
        // initComponents sets EXIT_ON_CLOSE, so this call must come after it to make closing the
        // window dispose only this frame instead of ending the program.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        ImageIcon img = new ImageIcon("images/logo.jpg");
        setIconImage(img.getImage());
        setTitle("Tool Office-CA ZentaTix - Chọn chứng thư số");
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        // Centers the frame using the size fixed by pack(); for example, a 1920-pixel-wide screen
        // and a 500-pixel-wide frame give x = (1920 - 500) / 2 = 710.
        int x = (screenSize.width - this.getWidth()) / 2;
        int y = (screenSize.height - this.getHeight()) / 2;
        this.setLocation(x, y);
    }
    /**
     *
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel = new JLabel();
        chooseUSBTokenComboBox = new JComboBox<>();
        jLabel1 = new JLabel();
        pinPasswordField = new JPasswordField();
        confirmPINButton = new JButton();
        jLabel2 = new JLabel();
        chooseCertificateComboBox = new JComboBox<>();
        chooseCertificateButton = new JButton();

        // Overridden by the constructor right after this method returns.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanel1.setBackground(new Color(255, 255, 255));

        jLabel.setText("USB Token:");

        jLabel1.setText("Mã Pin:");

        jLabel2.setText("Chứng thư số:");

        // The certificate list and the signing button stay disabled until getCertificates gets a
        // successful PIN login.
        chooseCertificateComboBox.setEnabled(false);

        chooseCertificateButton.setText("Chọn chứng thư số và ký File");
        chooseCertificateButton.setEnabled(false);
        chooseCertificateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseCertificateButtonActionPerformed(evt);
            }
        });

        confirmPINButton.setText("Xác nhận");
        confirmPINButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmPINButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel)
                            .addComponent(jLabel2)
                            .addComponent(jLabel1))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(pinPasswordField, GroupLayout.PREFERRED_SIZE, 253, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 32, Short.MAX_VALUE)
                                .addComponent(confirmPINButton))
                            .addComponent(chooseUSBTokenComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(chooseCertificateComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(159, 159, 159)
                        .addComponent(chooseCertificateButton)))
                .addContainerGap(28, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel)
                    .addComponent(chooseUSBTokenComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(pinPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(confirmPINButton))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(chooseCertificateComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(chooseCertificateButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void confirmPINButtonActionPerformed(java.awt.event.ActionEvent evt) {
        getCertificates();
    }

    private void chooseCertificateButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            signFile();
        } catch (IOException ex) {
            logger.error(ex);
        } catch (URISyntaxException ex) {
            logger.error(ex);
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void formWindowClosing(WindowEvent evt) {
        try {
            // If no token session was ever created, st is still null; the exception this raises is
            // caught and logged, so closing the window never fails visibly.
            mainFrame.getProcessingLabel().setVisible(false);
            st.close();
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Standalone launch: builds the frame, centers it and runs the token check before showing it.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                ChooseCertificateFrame chooseCertificate = new ChooseCertificateFrame();
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                Dimension screenSize = toolkit.getScreenSize();
                int x = (screenSize.width - chooseCertificate.getWidth()) / 2;
                int y = (screenSize.height - chooseCertificate.getHeight()) / 2;
                chooseCertificate.setLocation(x, y);
                chooseCertificate.showSignal();
                chooseCertificate.setVisible(true);
            }
        });
    }

    public boolean isTokenAvailble() throws Exception {
        // Runs in a privileged block and returns true only when a session was created and a token
        // map was read; st and mapToken are set as side effects for later steps.
        return ((Boolean) AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        try {
                            st = SecureToken3.initialize();
                            mapToken = st3.getMapTokens(st);
                            // The method returns false when reading the tokens fails, or when the
                            // token map comes back null, after the NOT_FOUND_TOKEN message.
                            if (mapToken == null) {
                                MessageCode msgCode = new MessageCode();
                                msgCode.setResultCode(MessageCode.NOT_FOUND_TOKEN);
                                JOptionPane.showMessageDialog(ChooseCertificateFrame.this, msgCode.getResultString());
                                return false;
                            }
                        } catch (Exception ex) {
                            logger.error(ex);
                            return false;
                        }
                        return true;
                    }
                }));
    }

    /**
     * Checks for tokens and hides the window if there are none or if the check throws. Otherwise
     * it shows the window, adds the Enter-key handler to the PIN field and fills the token list.
     * It returns false on failure, true once the list is set up.
     */
    public Boolean showSignal(){
        logger.info("showSignal");
        try {
            if (!isTokenAvailble()) {
                setVisible(false);
                return false;
            }
            setVisible(true);
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
        logger.info("addKeyListener");
        // Enter in the PIN field either verifies the PIN or signs, depending on whether signing is
        // enabled yet.
        pinPasswordField.addKeyListener(new myKeyListened());
        AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        try {
                            // mapToken is not null here, because isTokenAvailble returned false
                            // for a null map and the method already returned.
                            String[] tokenNames = getListTokenName(mapToken);
                            if (tokenNames.length > 0) {
                                chooseUSBTokenComboBox.setModel(new DefaultComboBoxModel(tokenNames));
                            } else {
                                chooseUSBTokenComboBox.setModel(new DefaultComboBoxModel());
                            }
                            // With exactly one token it is preselected and the user cannot change
                            // it. With none the list is empty, and getCertificates then returns
                            // early because nothing is selected.
                            if (tokenNames.length == 1) {
                                chooseUSBTokenComboBox.setEnabled(false);
                            } else {
                                chooseUSBTokenComboBox.setEnabled(true);
                            }
                        } catch (Exception ex) {
                            chooseUSBTokenComboBox.setModel(new DefaultComboBoxModel());
                            logger.error(ex);
                            return false;
                        }
                        return true;
                    }
                });
        confirmPINButton.addActionListener(new myActionListened());
        chooseCertificateButton.addActionListener(new myActionListened());
        logger.info("finish showSignal");

        return true;
    }

    /**
     * Builds the display names in the map's iteration order; getCertificates uses the selected
     * name as a key into the same map, so each token must be stored under its own token name.
     */
    public String[] getListTokenName(Map mapToken) {
        Collection tokens = mapToken.values();
        String[] tokenNames = new String[tokens.size()];
        int i = 0;
        for (Iterator it = tokens.iterator(); it.hasNext();) {
            Token element = (Token) it.next();
            tokenNames[i++] = element.getTokenName();
        }
        return tokenNames;
    }

    /**
     * Returns the map's keys in iteration order and assumes every key is a String; these names are
     * later used to look up the private key entry in st3's certificate map.
     */
    public String[] getListCertName(Map mapCert) throws CertificateEncodingException {
        Iterator keys = mapCert.keySet().iterator();
        String[] certNames = new String[mapCert.size()];
        String key;
        int i = 0;
        while (keys.hasNext()) {
            key = (String) keys.next();
            certNames[i++] = key;
        }
        return certNames;
    }

    /**
     * Verifies the PIN for the selected token and, on success, fills the certificate list. It runs
     * in a privileged block. Every path returns an empty string, and failures show up only as a
     * message dialog, the log or an empty, disabled list.
     */
    public String getCertificates() {
        return ((String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                if (chooseUSBTokenComboBox.getSelectedItem() == null) {
                    return "";
                }
                String tokenName = chooseUSBTokenComboBox.getSelectedItem().toString();
                try {

                    // Closes any earlier login first, so a repeated PIN attempt starts from a
                    // fresh session rather than one left over from a previous token or PIN.
                    if (st.isLogin()) {
                        st.close();
                    }

                    Token selectedToken = (Token) mapToken.get(tokenName);

                    char[] passwordChar = pinPasswordField.getPassword();
                    // The PIN is copied out and the field cleared at once, so the typed PIN does
                    // not remain in the field whether verification succeeds or fails.
                    pinPasswordField.setText(null);
                    String usbTokenPin = new String(passwordChar);

                    MessageCode msgCode = null;
                    try {
                        msgCode = st3.verifyToken(st, selectedToken, usbTokenPin);
                    } catch (IOException e) {
                        logger.error(e);
                        // An I/O error during verification leaves the lists and buttons as they
                        // were, logs the error and stops.
                        return "";
                    }
                    // Only LOGIN_SUCCESS unlocks certificate selection. Every other code shows its
                    // message, clears the certificate map and the list, disables signing and
                    // closes the session.
                    if (msgCode.getResultCode() == MessageCode.LOGIN_SUCCESS) {
                        chooseCertificateButton.setEnabled(true);
                        // The certificate map comes from the key entry loaded by the successful
                        // login, and its keys become the names shown in the list.
                        Map map = st3.getMapCertificate(st3.getKeyEntry());
                        String[] certNames = getListCertName(map);
                        if (certNames.length > 0) {
                            chooseCertificateComboBox.setModel(new DefaultComboBoxModel(certNames));
                        } else {
                            chooseCertificateComboBox.setModel(new DefaultComboBoxModel());
                        }
                        // Signing stays possible only when the logged-in token has at least one
                        // certificate.
                        if (certNames.length == 0) {
                            chooseCertificateButton.setEnabled(false);
                            chooseCertificateComboBox.setEnabled(false);
                        } else {
                            chooseCertificateButton.setEnabled(true);
                            chooseCertificateComboBox.setEnabled(true);
                        }

                        return "";
                    } else {
                        JOptionPane.showMessageDialog(null, msgCode.getResultString());
                        chooseCertificateButton.setEnabled(false);
                        // Clearing st3's certificate map means signFile cannot pick up a
                        // certificate from an earlier successful login.
                        st3.setMapCert(null);
                        chooseCertificateComboBox.setModel(new DefaultComboBoxModel());
                        st.close();
                        return "";
                    }
                } catch (Exception ex) {
                    // Any other failure, such as a token name that is missing from mapToken,
                    // empties the certificate list but leaves the button states as they were.
                    chooseCertificateComboBox.setModel(new DefaultComboBoxModel());
                    logger.error(ex);
                    return "";
                }
            }
        }));
    }

    class myActionListened implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
        }

        public myActionListened() {
        }
    }

     /**
      * Looks up the private key entry for the selected certificate name, gives it to the main
      * frame and hides this window. It then copies four subject fields into the main frame's
      * certificate info and starts signing. The selected name must be a key of st3's certificate
      * map, which holds only after a successful login.
      */
     public void signFile() throws IOException, URISyntaxException, Exception {
        String certName = (String) chooseCertificateComboBox.getSelectedItem();
        key = (KeyStore.PrivateKeyEntry) st3.getMapCert().get(certName);
        this.getMainFrame().setKey(key);
        this.getMainFrame().getChooseCertificate().setVisible(false);
        // BouncyCastle's subject principal gives each attribute as a list of values, and only the
        // first one is used.
        X509Certificate xc = (X509Certificate) key.getCertificate();
        X509Principal x500name = PrincipalUtil.getSubjectX509Principal(xc);
        // For country, locality, common name and UID, a missing or empty attribute is stored as a
        // single space rather than left unset.
        if (x500name.getValues(X509Principal.C) != null) {
            if (x500name.getValues(X509Principal.C).size() != 0) {
                mainFrame.getCertificateInfoSign().setCountry(x500name.getValues(X509Principal.C).firstElement().toString());
            } else {
                mainFrame.getCertificateInfoSign().setCountry(" ");
            }
        } else {
             mainFrame.getCertificateInfoSign().setCountry(" ");
        }
        if (x500name.getValues(X509Principal.L) != null) {
            if (x500name.getValues(X509Principal.L).size() != 0) {
                mainFrame.getCertificateInfoSign().setLocation(x500name.getValues(X509Principal.L).firstElement().toString());
            } else {
                mainFrame.getCertificateInfoSign().setLocation(" ");
            }
        } else {
            mainFrame.getCertificateInfoSign().setLocation(" ");
        }
        if (x500name.getValues(X509Principal.CN) != null) {
            if (x500name.getValues(X509Principal.CN).size() != 0) {
                mainFrame.getCertificateInfoSign().setCn(x500name.getValues(X509Principal.CN).firstElement().toString());
            } else {
                mainFrame.getCertificateInfoSign().setCn(" ");
            }
        } else {
            mainFrame.getCertificateInfoSign().setCn(" ");
        }
        if (x500name.getValues(X509Principal.UID) != null) {
            if (x500name.getValues(X509Principal.UID).size() != 0) {
                // drop the "MST:" prefix from the UID value
                mainFrame.getCertificateInfoSign().setUid(x500name.getValues(X509Principal.UID).firstElement().toString().replaceAll("MST:", ""));
            } else {
                mainFrame.getCertificateInfoSign().setUid(" ");
            }
        } else {
            mainFrame.getCertificateInfoSign().setUid(" ");
        }
        // The finally block closes the token session and clears the main frame's key even if
        // signing throws, so each further signing needs a new PIN login.
        try {
            this.getMainFrame().signFile();
        } finally {
            st.close();
            this.getMainFrame().setKey(null);
        }
    }

    /**
     * Handles Enter in the PIN field. When signing is enabled, Enter signs with the currently
     * selected certificate. Otherwise Enter verifies the typed PIN, the same as pressing the
     * confirm button.
     */
    class myKeyListened implements KeyListener {

        public void keyTyped(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }

        public myKeyListened() {
        }

        public void keyPressed(KeyEvent e) {
            // This local variable hides the outer frame's key field within this method.
            int key = e.getKeyCode();
            if (key == KeyEvent.VK_ENTER) {
                if (chooseCertificateButton.isEnabled()) {
                    try {
                        // Exceptions are only logged here, as with the signing button, so a failed
                        // signing shows no dialog from this frame.
                        signFile();
                    } catch (IOException ex) {
                        logger.error(ex);
                    } catch (URISyntaxException ex) {
                        logger.error(ex);
                    } catch (Exception ex) {
                        logger.error(ex);
                    }
                } else {
                    getCertificates();
                }
            }
        }
    }

    private JButton chooseCertificateButton;
    /**
     * Certificate names from the logged-in token; empty and disabled until getCertificates
     * succeeds.
     */
    private JComboBox chooseCertificateComboBox;
    /**
     * Token names from mapToken; its selected item is the key getCertificates uses to find the
     * token.
     */
    private JComboBox chooseUSBTokenComboBox;
    private JButton confirmPINButton;
    private JLabel jLabel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    /**
     * PIN input; getCertificates clears it after reading, and its key listener lets Enter drive
     * both the login and the signing.
     */
    private JPasswordField pinPasswordField;
}
