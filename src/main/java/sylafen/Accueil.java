package sylafen;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The welcome panel, shown until an editor is chosen from the menus.
 */
public class Accueil extends JPanel {

    public Accueil() {
        super(new BorderLayout());
        JLabel title = new JLabel("<html><center><h1>Sylafen</h1>ISO 19115 metadata: EDMED, CSR, CDI, EDMERP</center></html>", SwingConstants.CENTER);
        add(title, BorderLayout.CENTER);
    }
}
