/*
 * Shows the progress of a generation run: a format name, the id of the current item, a count, a
 * progress bar with percent, and a success or failure message with error text. One shared panel
 * exists per MODE; getInstance creates it on first use and labels it for that mode. A run is
 * expected to go clean4generate, setMax, one add per item, then successful or failed. While the
 * run lasts, the cancel button tells the Sylafen singleton to cancel the run that belongs to
 * whichever shared panel was clicked.
 */
package sylafen;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Instances are meant to come from getInstance; isInstance and the cancel button only recognise
 * the two cached panels.
 */
public class GeneratePanel extends javax.swing.JPanel {
    /**
     * Selects which of the two shared panels getInstance returns.
     */
    public enum MODE {AUTOMATIC,COUPLING_TABLE}
    /**
     * Created on the first getInstance(AUTOMATIC) call and reused afterwards; null until then.
     */
    private static GeneratePanel generatePanelAutomatic=null;
    /**
     * Created on the first getInstance(COUPLING_TABLE) call and reused afterwards; null until
     * then.
     */
    private static GeneratePanel generatePanelCouplingTable=null;

    /**
     * Protected, so code outside the package that is not a subclass must go through getInstance.
     * clear runs after initComponents to hide the result labels and cancel button that the form
     * set up.
     */
    protected GeneratePanel() {
        initComponents();
        clear();
    }
    /**
     * Besides the message texts, this sets the large format label. clear and clean4generate blank
     * that label again, so a coupling table run must set it after them for it to show.
     */
    public void setModeCouplingTable(){
        success.setText("Coupling table generation successful");
        failed.setText("Coupling table generation failed");
        setSeaDataNetFormat("Coupling table");
    }
    /**
     * Leaves the format label as it is, unlike the coupling table mode.
     */
    public void setModeAutomatic(){
        success.setText("Automatic generation successful");
        failed.setText("Automatic generation failed");
    }
    /**
     * Clear the generate panel
     */
    public void clear(){
        // Does not reset the progress bar maximum, so a run that skips setMax keeps the previous
        // maximum, which is 100 on a new bar.
        seadatanetFormat.setText("");
        count.setText("");
        id.setText("");
        progressBar.setValue(0);
        percent.setText("");
        success.setVisible(false);
        failed.setVisible(false);
        error.setText("444");
        // The error field stays hidden until failed shows it with a message.
        error.setVisible(false);
        cancel.setVisible(false);
    }
    
    /**
     * Set the seadatanet format name shown on the panel.
     * @param format 
     */
    public void setSeaDataNetFormat(String format){
        seadatanetFormat.setText(format);
    }
    
    /**
     * Set the progressbar to start counting with "max" as max value
     * @param max 
     */
    public void setMax(int max){

        // Call after clean4generate and before the first add. The value is not reset here, so
        // percent is measured against the new maximum from the current value.
        progressBar.setMaximum(max);
    }
    /**
     * Set progress bar value
     * @param val 
     */
    public void setValue(int val){
        // The bar's model clamps values to its range, so a value above the maximum is stored as
        // the maximum.
        progressBar.setValue(val);
    }
    /**
     * Counts one more processed item: shows its id, adds one to the bar, and refreshes count and
     * percent from the bar's own value. With setMax(200) and 50 calls, count reads 50 and percent
     * is round(0.25 * 100) = 25, shown as "25%". Once the value reaches the maximum, further calls
     * leave count at that maximum because the model clamps the value.
     */
    public void add(String id){
        this.id.setText(id);
        setValue(progressBar.getValue()+1);
        count.setText(""+progressBar.getValue());
        // getPercentComplete gives a fraction from 0 to 1, so it is scaled by 100 and rounded to a
        // whole number before the percent sign is added.
        percent.setText(""+(Math.round(progressBar.getPercentComplete()*100)) + "%");
    }
    /**
     * Clear the panel and show the cancel button
     */
    public void clean4generate(){
        // clear hides the cancel button, so it must run first; the button is then shown for the
        // running generation.
        clear();
        cancel.setVisible(true);
    }
    /**
     * Ends a run by hiding cancel and any earlier failure text, so only the success label remains.
     */
    public void successful(){
        cancel.setVisible(false);
        success.setVisible(true);
        failed.setVisible(false);
        error.setVisible(false);
    }
    /**
     * Ends a run with msg shown both in the error field and as its tool tip, and hides cancel and
     * the success label.
     */
    public void failed(String msg){
        cancel.setVisible(false);
        success.setVisible(false);
        failed.setVisible(true);
        error.setVisible(true);
        error.setText(msg);
        error.setToolTipText(msg);
    }

    /**
     * True if container is GeneratePanel
     * @param container
     * @return 
     */
    public static boolean isInstance(Container container){
        // Compares by identity with the cached panels only, so a panel made directly with the
        // constructor, or a null container, gives false.
        if (generatePanelAutomatic !=null && generatePanelAutomatic ==container){
            return true;
        }
        if (generatePanelCouplingTable !=null && generatePanelCouplingTable ==container){
            return true;
        }
        return false;
    }
    /**
     * Creates the panel for mode on first use and sets its mode texts, then returns the same
     * object on every later call. A null mode matches neither branch and returns null.
     */
    public static GeneratePanel getInstance(MODE mode){
     
        GeneratePanel gp=null;
        
        if (mode==MODE.AUTOMATIC){
            if (generatePanelAutomatic==null){
                generatePanelAutomatic=new GeneratePanel();
                // Mode texts are set only at creation and are not applied again on later calls.
                generatePanelAutomatic.setModeAutomatic();
            }
            gp=generatePanelAutomatic;
        }
        if (mode==MODE.COUPLING_TABLE){
            if (generatePanelCouplingTable==null){
                generatePanelCouplingTable=new GeneratePanel();
                generatePanelCouplingTable.setModeCouplingTable();
            }
            gp=generatePanelCouplingTable;
        }
        
        return gp;
    }
    

    private JButton cancel;
    private JTextField count;
    private JTextField error;
    private JLabel failed;
    private JTextField id;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JLabel percent;
    private JProgressBar progressBar;
    private JLabel seadatanetFormat;
    private JLabel success;
 
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        id = new JTextField();
        jLabel1 = new JLabel();
        count = new JTextField();
        progressBar = new JProgressBar();
        jLabel3 = new JLabel();
        seadatanetFormat = new JLabel();
        cancel = new JButton();
        percent = new JLabel();
        success = new JLabel();
        failed = new JLabel();
        error = new JTextField();

        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setAutoscrolls(true);

        // The inner panel groups the id and count fields under a titled border.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Automatic"));

        jLabel2.setText("id");

        jLabel1.setText("count");

        count.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Initial text only; clear empties it during construction.
        count.setText("0");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(id, javax.swing.GroupLayout.PREFERRED_SIZE, 337, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(count, javax.swing.GroupLayout.PREFERRED_SIZE, 59, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(172, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(id, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(count, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The image is loaded from the classpath. If getResource finds nothing it returns null,
        // the ImageIcon constructor fails, and the panel cannot be built.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/harddisc-128x128.png"))); // NOI18N

        seadatanetFormat.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 36)); // NOI18N
        seadatanetFormat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        seadatanetFormat.setText("format");

        cancel.setText("Cancel");

        // Cancel clicks go to cancelActionPerformed, which uses panel identity to decide which run
        // to cancel.
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        percent.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); // NOI18N
        percent.setForeground(new java.awt.Color(102, 102, 235));
        // Design-time texts: clear empties percent and hides success, failed and error, and the
        // mode setters replace the success and failure texts.
        percent.setText("100%");

        success.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18)); // NOI18N
        success.setForeground(new java.awt.Color(51, 153, 0));
        success.setText("Automatic generation successful");

        failed.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18)); // NOI18N
        failed.setForeground(new java.awt.Color(215, 52, 26));
        failed.setText("Automatic generation failed");

        error.setEditable(false);
        // Style value 2 is Font.ITALIC.
        error.setFont(new java.awt.Font("DejaVu Sans", 2, 13)); // NOI18N
        error.setForeground(new java.awt.Color(215, 52, 26));
        error.setText("error");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, cancel sits 379 pixels from the left and the success and failure labels
        // sit 266 pixels from the left. The format label, the icon with the id/count panel and
        // progress bar, and the error field fill the width between container gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(379, 379, 379)
                        .addComponent(cancel))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(266, 266, 266)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(failed)
                            .addComponent(success)))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(seadatanetFormat, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jLabel3)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(progressBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addGap(4, 4, 4)
                        .addComponent(percent))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(error, javax.swing.GroupLayout.DEFAULT_SIZE, 821, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Top to bottom: format label, then the icon beside the id/count panel and the progress
        // bar with percent, then cancel, success, failed and the error field. Fixed gaps of 44, 56
        // and 18 pixels apply where given.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(44, 44, 44)
                .addComponent(seadatanetFormat)
                .addGap(56, 56, 56)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(percent)
                            .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cancel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(success)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(failed)
                .addGap(18, 18, 18)
                .addComponent(error, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(112, Short.MAX_VALUE))
        );
    }

    /**
     * Only the two cached panels react; a click on a panel made directly with the constructor does
     * nothing. Otherwise it passes true to the Sylafen singleton's cancel method for the matching
     * mode.
     */
    private void cancelActionPerformed(java.awt.event.ActionEvent evt) {                                       

        if (this==generatePanelAutomatic){
            Sylafen.getInstance().cancelAutomatic(true);
        }
        if (this==generatePanelCouplingTable){
            Sylafen.getInstance().cancelCouplingTable(true);
        }
    }                                      


                
}
