package sylafen.marsden;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JPanel;

import sylafen.Sylafen;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.EntrySelector;
import sylafen.xml.fragments.KeywordC371;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Element;

/**
 * World map of the ten-degree Marsden squares: a click on a square of the C371 list selects or
 * unselects its keyword; the tooltip names the square.
 */
@SuppressWarnings("serial")
public class MarsdenMap extends JPanel {

    private static final int CELL = 20;
    private String SDN = "SDN";
    private String reference = "C371";
    private int version = -1;
    /** The list entries and the chosen keywords, by square number. */
    private final TreeMap<Integer, Element> entries = new TreeMap<>();
    private final TreeMap<Integer, KeywordC371> selected = new TreeMap<>();

    public MarsdenMap() {
        setPreferredSize(new Dimension(36 * CELL, 18 * CELL));
        setToolTipText("");
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                toggle(square(e.getX() / CELL, e.getY() / CELL));
            }
        });
    }

    public void setSDN(String SDN) {
        this.SDN = SDN;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /** Reads the entries of the list version. */
    public void setVersion(int version) {
        this.version = version;
        entries.clear();
        try {
            for (Element entry : EntrySelector.load(SDN, reference, version, "keyword")) {
                String key = ListUpdater.getSDNIdentKey(EntrySelector.getIdent(entry));
                if (key.matches("\\d+")) {
                    entries.put(Integer.valueOf(key), entry);
                }
            }
        } catch (ISO19115Exception ex) {
            Sylafen.catchError(this, ex);
        }
        repaint();
    }

    /**
     * Number of the square of column c (from 180W eastward) and row r (from 90N southward):
     * numbered westward from Greenwich, 36 a band, 1-288 north of the equator, 301-588 south,
     * 901-936 north of 80N; -1 south of 80S.
     */
    static int square(int c, int r) {
        int west = c < 18 ? 17 - c : 53 - c;
        if (r == 0) {
            return 901 + west;
        }
        if (r < 9) {
            return (8 - r) * 36 + west + 1;
        }
        return r < 17 ? 300 + (r - 9) * 36 + west + 1 : -1;
    }

    private void toggle(int square) {
        try {
            if (selected.remove(square) == null && entries.containsKey(square)) {
                KeywordC371 keyword = new KeywordC371();
                keyword.set(entries.get(square));
                selected.put(square, keyword);
            }
        } catch (ISO19115Exception ex) {
            Sylafen.catchError(this, ex);
        }
        repaint();
    }

    /** Copies of the keywords chosen, by square number. */
    public Vector<XmlFragment> getKeywordC371s() {
        Vector<XmlFragment> keywordC371s = new Vector<>();
        for (KeywordC371 keyword : selected.values()) {
            keywordC371s.add(new KeywordC371(keyword));
        }
        return keywordC371s;
    }

    /** Shows these keywords as chosen (keywords whose key is not a square number are dropped). */
    public void setKeywordC371s(Vector<XmlFragment> keywordC371s) {
        selected.clear();
        for (XmlFragment fragment : keywordC371s == null ? new Vector<XmlFragment>() : keywordC371s) {
            KeywordC371 keyword = (KeywordC371) fragment;
            String key = ListUpdater.getSDNIdentKey(String.valueOf(keyword.getSDNIdent4keyword().getValue()));
            if (key.matches("\\d+")) {
                selected.put(Integer.valueOf(key), new KeywordC371(keyword));
            }
        }
        repaint();
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        int square = square(e.getX() / CELL, e.getY() / CELL);
        Element entry = entries.get(square);
        return square < 0 ? null : entry == null ? "Marsden square " + square : EntrySelector.getListLabel(entry);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (int c = 0; c < 36; c++) {
            for (int r = 0; r < 18; r++) {
                int square = square(c, r);
                g.setColor(selected.containsKey(square) ? Color.ORANGE : entries.containsKey(square) ? new Color(170, 210, 240) : new Color(225, 235, 245));
                g.fillRect(c * CELL, r * CELL, CELL, CELL);
                g.setColor(Color.GRAY);
                g.drawRect(c * CELL, r * CELL, CELL, CELL);
            }
        }
        g.setColor(Color.DARK_GRAY);
        g.drawLine(0, 9 * CELL, 36 * CELL, 9 * CELL);
        g.drawLine(18 * CELL, 0, 18 * CELL, 18 * CELL);
    }
}
