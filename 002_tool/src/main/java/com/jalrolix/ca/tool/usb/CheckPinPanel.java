/*
 * Swing panel that asks the user to enter a PIN. It is a white 400x80 panel with an icon on the
 * left, a prompt line, and a masked input field beside a caption. The constructor builds the
 * widgets once. Callers then read the typed value with getPIN and clear it with resetForm, and
 * both methods log and swallow any exception.
 */
package com.jalrolix.ca.tool.usb;

import com.jalrolix.ca.tool.utils.GuiUtils;

import java.awt.Font;

import javax.swing.ImageIcon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckPinPanel extends javax.swing.JPanel {
    private static final Logger logger = LoggerFactory.getLogger(CheckPinPanel.class);

    private javax.swing.JLabel descLabel;
    private javax.swing.JLabel pinLabel;
    /**
     * Masked input field; its text is the only state that the public methods read or change.
     */
    private javax.swing.JPasswordField pinTxt;
    private javax.swing.JLabel pluginIconLabel;

    public CheckPinPanel() {
        // Look-and-feel setup runs before initComponents because Swing components take their UI
        // delegate when they are created; reversing the order would leave these widgets on the
        // previous look.
        GuiUtils.initLookAndFeel();
        initComponents();
    }

    public void resetForm()  {
        try {
            // Clears the typed characters so a reused panel starts empty.
            pinTxt.setText("");
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public String getPIN()   {
        try {
            // Builds a new String from the field's char array, so it returns an empty string when
            // nothing was typed and null only after an exception has been caught and logged.
            return new String(pinTxt.getPassword());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }


    /**
     * Creates the four widgets and lays them out with GroupLayout. Horizontally, the icon is fixed
     * at 93 pixels, followed by a column holding the prompt above a row of caption and a 217-pixel
     * field; the trailing container gap absorbs any extra width.
     */
    private void initComponents() {

        pluginIconLabel = new javax.swing.JLabel();
        descLabel = new javax.swing.JLabel();
        pinLabel = new javax.swing.JLabel();
        pinTxt = new javax.swing.JPasswordField();

        // Minimum and preferred size are both 400x80, so layouts that honour these sizes keep the
        // panel at that footprint.
        setBackground(new java.awt.Color(255, 255, 255));
        setMinimumSize(new java.awt.Dimension(400, 80));
        setPreferredSize(new java.awt.Dimension(400, 80));

        // The icon is loaded from the images folder at the classpath root when the panel is built.
        pluginIconLabel.setIcon(new ImageIcon(getClass().getResource("/images/viettel_signature_plugin.png"))); // NOI18N

        descLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); // NOI18N
        // The prompt and the caption below are Vietnamese text telling the user that their PIN
        // must now be checked.
        descLabel.setText("Bây giờ cần kiểm tra mã PIN của bạn:");

        pinLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); // NOI18N
        pinLabel.setText("Mã PIN:");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(pluginIconLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(descLabel)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(pinLabel)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(pinTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically there are two parallel groups. The text column is trailing-aligned, with a
        // 10-pixel top gap and 18 pixels between the prompt and the row; within the row, caption
        // and field share a baseline. The icon is fixed at 72 pixels high and held at the top by a
        // stretchable gap below it.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(descLabel)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(pinLabel)
                                        .addComponent(pinTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(pluginIconLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
        );
    }
}
