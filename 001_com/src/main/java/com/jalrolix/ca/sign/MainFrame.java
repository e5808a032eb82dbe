/*
 * Runs the desktop tool that signs Word and Excel files. chooseFiles fills the shared files model,
 * and the sign button opens a ChooseCertificateFrame that is given this frame. signFile reads key
 * and files, so setKey must have been called before signFile runs. For each picked file signFile
 * either signs it into a copy with the _signed suffix or refuses it, records one SignFile per
 * file, and passes the list with certificateInfoSign to SaveResultSignExcel. The processing label
 * is visible from the sign click until signFile finishes, or until the certificate dialog reports
 * false.
 */
package com.jalrolix.ca.sign;

import com.jalrolix.ca.certificate.CertificateInfo;
import com.jalrolix.ca.certificate.ChooseCertificateFrame;
import com.jalrolix.ca.file.SignFile;
import com.jalrolix.ca.utils.ConstantMain;
import com.zentatix.ca.excel.ExcelSigner;
import com.zentatix.ca.word.WordSigner;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.io.FilenameUtils;
import org.apache.log4j.Logger;

/**
 * Start of the office-file signing tool: pick the files, then "Ký file" opens ChooseCertificateFrame
 * (token, PIN, certificate), which hands the chosen key back to signFile. Each .docx / .xlsx is signed
 * next to its source as name_signed.ext; the results are appended to log_sign.xls in the working folder.
 */
public class MainFrame extends JFrame {
    private Logger logger = Logger.getLogger(MainFrame.class);
    /**
     * A relative name, so the log sits in the process's working folder and every run writes to the
     * same file.
     */
    static final String LOG_FILE = "log_sign.xls";

    /**
     * Shared by the JList in the frame and by signFile. Each approved pick replaces its contents.
     */
    final DefaultListModel<File> files = new DefaultListModel<>();
    private final JLabel processingLabel = new JLabel("Đang xử lý...");
    final JLabel resultLabel = new JLabel(" ");
    private ChooseCertificateFrame chooseCertificate;
    /**
     * One instance for the frame's whole life. getCertificateInfoSign hands it out so it can be
     * filled, and signFile passes it on when writing the log.
     */
    private final CertificateInfo certificateInfoSign = new CertificateInfo();
    /**
     * Null until setKey is called. signFile reads it on its first line.
     */
    private KeyStore.PrivateKeyEntry key;

    public MainFrame() {
        setTitle("Tool Office-CA ZentaTix - Ký file");
        setIconImage(new ImageIcon("images/logo.jpg").getImage());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JButton chooseFilesButton = new JButton("Chọn file");
        chooseFilesButton.addActionListener(evt -> chooseFiles());
        JButton signButton = new JButton("Ký file");
        signButton.addActionListener(evt -> chooseCertificate());
        processingLabel.setVisible(false);
        JPanel buttons = new JPanel();
        buttons.add(chooseFilesButton);
        buttons.add(signButton);
        buttons.add(processingLabel);
        getContentPane().add(buttons, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(new JList<>(files)), BorderLayout.CENTER);
        getContentPane().add(resultLabel, BorderLayout.SOUTH);
        setSize(640, 360);
        setLocationRelativeTo(null);
    }

    private void chooseFiles() {
        // Opens in the working folder. Multi-selection lets one pick hold several files.
        JFileChooser chooser = new JFileChooser(new File("."));
        chooser.setMultiSelectionEnabled(true);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // A cancelled dialog keeps the old list. An approved pick replaces the list instead of
            // adding to it.
            files.clear();
            for (File file : chooser.getSelectedFiles()) {
                files.addElement(file);
            }
        }
    }

    private void chooseCertificate() {
        processingLabel.setVisible(true);
        chooseCertificate = new ChooseCertificateFrame();
        chooseCertificate.setMainFrame(this);
        // If the result is false the label is hidden at once. Otherwise it stays visible until
        // signFile ends.
        if (!chooseCertificate.showSignal()) {
            processingLabel.setVisible(false);
        }
    }

    /**
     * Signs every picked file with the key set by ChooseCertificateFrame and writes one log row per file.
     */
    public void signFile() throws Exception {
        X509Certificate cert = (X509Certificate) key.getCertificate();
        ArrayList<SignFile> signFiles = new ArrayList<>();
        int signed = 0;
        for (int i = 0; i < files.size(); i++) {
            File src = files.get(i);
            // Lower-cased before the comparison, so A.DOCX and a.docx take the same branch.
            String ext = FilenameUtils.getExtension(src.getName()).toLowerCase();
            // Example: /home/u/report.DOCX gives /home/u/report_signed.docx, because the
            // lower-cased extension is used. A bare name with no parent folder still works, since
            // File with a null parent behaves like the one-argument constructor.
            String dest = new File(src.getParentFile(), FilenameUtils.getBaseName(src.getName()) + "_signed." + ext).getPath();
            SignFile signFile = new SignFile();
            signFile.setNameFile(src.getName());
            signFile.setPathSrc(src.getPath());
            signFile.setDate(new Date());
            // The certificate fields are filled before any signing, so refused and failed files
            // still log who would have signed them.
            signFile.setSerialNumber(cert.getSerialNumber().toString(16));
            signFile.setDnSigner(cert.getSubjectX500Principal().getName());
            signFile.setDnCA(cert.getIssuerX500Principal().getName());
            try {
                // The branch is chosen from the extension alone. The file's content is only
                // checked later, by the signers.
                if (ConstantMain.EXT_DOCX.equals(ext)) {
                    new WordSigner().signWord(src.getPath(), dest, key.getCertificateChain(), key.getPrivateKey());
                } else if (ConstantMain.EXT_XLSX.equals(ext)) {
                    new ExcelSigner().signExel(src.getPath(), dest, key.getCertificateChain(), key.getPrivateKey());
                } else {
                    logger.info("Not supported: " + src);
                    // The row is added here because continue skips both the success steps and the
                    // add at the end of the loop.
                    signFile.setSigningStatus(-1);
                    signFiles.add(signFile);
                    continue;
                }
                signFile.setPathDes(dest);
                signFile.setSigningStatus(1);
                signed++;
            } catch (Exception e) {
                // A signing error fails only this file (status 0). The loop goes on, and pathDes
                // stays null.
                logger.error(e);
                signFile.setSigningStatus(0);
            }
            signFiles.add(signFile);
        }
        // The log is written once, after the loop. If writing throws, signFile exits before the
        // labels below are updated.
        new SaveResultSignExcel(certificateInfoSign, signFiles, LOG_FILE).writeFile();
        processingLabel.setVisible(false);
        // The total counts every picked file, including refused and failed ones. Example: 3 picked
        // with 2 signed gives "Đã ký 2/3 file".
        resultLabel.setText(String.format("Đã ký %d/%d file. Kết quả: %s", signed, files.size(),
                new File(LOG_FILE).getAbsolutePath()));
    }

    public JLabel getProcessingLabel() {
        return processingLabel;
    }

    public void setKey(KeyStore.PrivateKeyEntry key) {
        this.key = key;
    }

    public ChooseCertificateFrame getChooseCertificate() {
        return chooseCertificate;
    }

    public CertificateInfo getCertificateInfoSign() {
        return certificateInfoSign;
    }

    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        EventQueue.invokeLater(() -> new MainFrame().setVisible(true));
    }
}
