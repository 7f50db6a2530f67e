/*
 * Swing component that edits a list of access-constraint entries as a two-column table of content
 * and SDN identifier, with delete, add and optional edit buttons placed by validate. set(NodeList)
 * parses matching DOM elements into AccessConsts fragments and loads them through
 * setAccessConstss, which writes each fragment into its row with setAccessConsts. getAccessConstss
 * reads the rows back into new fragments and enforces the required rule. With an editor factory
 * set, as the constructor does, cells are not edited in place; instead, rows are edited by editors
 * from that factory, which receive this component.
 */
package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Objects;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.AccessConstsTableEditorFactory;
import sylafen.xml.fragments.AccessConsts;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.NodeList;

public class AccessConstsTableComponent
    extends JComponent {

    /* Mandatory. */

    private JTable accessConstsTable = null;

	/**
	 * Red asterisk marking the table as required; setRequired keeps its visibility in step with
	 * accessConstsRequired.
	 */
	private JLabel accessConstsFlag = null;

	/**
	 * When true, getAccessConstss rejects a table with no rows.
	 */
	private boolean accessConstsRequired = true;

	/**
	 * Header background captured at creation, so hideErrorColor can undo the error tint.
	 */
	private Color accessConstsBackground = null;

    /* All. */

    private JScrollPane accessConstsScrollPane = null;

	private JLabel accessConstsLabel = null;

	private JButton accessConstsAddRow = null;
    
    private JButton accessConstsEditRow = null;

    /**
     * Source of row editors; when null, cells are edited in place and the edit button stays
     * hidden.
     */
    private XmlComponentEditorFactory accessConstsEditorFactory = null;

    private JButton accessConstsDeleteRow = null;

	/**
	 * Shared buffer: getAccessConstss and set both clear and refill this same vector, so a vector
	 * returned earlier changes on the next call.
	 */
	private Vector<XmlFragment> accessConstss = null;

    /**
     * Read by the table's isCellEditable override on each edit attempt, so a change takes effect
     * at once.
     */
    private boolean cellEditables = true;

    /**
     * When true, editing proceeds without a selected row; it changes only through setEditAllRows.
     */
    private boolean editAllRows = false;

    /**
     * initComponents must run first, because setEditorFactory and validate use the buttons and
     * scroll pane it creates; the label is hidden before validate, so the layout gives it zero
     * width.
     */
    public AccessConstsTableComponent() {

        this.initComponents();

        this.setEditorFactory( AccessConstsTableEditorFactory.getInstance() );
        this.setFocusable( false );

        this.accessConstsLabel.setVisible( false );

        this.validate();
    }

	private void initComponents() {

		// Anonymous subclass, so editability comes from cellEditables rather than from the model.
		this.accessConstsTable = new JTable() {
            /*
             * Cells are editable in place only while no editor factory
             * is set; otherwise rows are edited through the edit button.
             */

            public boolean isCellEditable( int rowIndex, int vColIndex ) {

                return cellEditables;
            }
        };

        // Fixed column order keeps view column indices equal to model indices, which the column
        // getters rely on when fetching columns 0 and 1.
        this.accessConstsTable.getTableHeader().setReorderingAllowed( false );
        // Single selection, since the delete and edit handlers act on getSelectedRow alone.
        this.accessConstsTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		this.accessConstsBackground = this.accessConstsTable.getTableHeader().getBackground();
		this.accessConstsScrollPane = new JScrollPane();
        // This initial size is what validate reads back as the table area: 450 wide and 80 high.
        this.accessConstsScrollPane.setSize( 450, 80 );
		this.accessConstsLabel = new javax.swing.JLabel( "accessConsts Label" );
		this.accessConstsFlag = new javax.swing.JLabel( "*" );

		this.add( this.accessConstsLabel );
		this.add( this.accessConstsFlag );

        // The table starts with one empty row; the header names are keys that setLanguage later
        // replaces with localized labels.
        this.accessConstsTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null}
            },
            new String [] {
                "accessConsts", "SDNIdent4accessConsts"
            }
        ));

		this.accessConstsScrollPane.setViewportView( this.accessConstsTable );

		this.add( this.accessConstsScrollPane );

		this.accessConstsDeleteRow = new javax.swing.JButton();
		this.accessConstsDeleteRow.setIcon( new javax.swing.ImageIcon( getClass().getResource( "/sylafen/images/moins_16.png" ) ) );
        this.accessConstsEditRow = new javax.swing.JButton();
		this.accessConstsEditRow.setIcon( new javax.swing.ImageIcon( getClass().getResource( "/sylafen/images/edit-find-replace.png" ) ) );
        // Hidden until setEditorFactory receives a non-null factory.
        this.accessConstsEditRow.setVisible( false );
		this.accessConstsAddRow = new javax.swing.JButton();
		this.accessConstsAddRow.setIcon( new javax.swing.ImageIcon( getClass().getResource( "/sylafen/images/plus_16.png" ) ) );

        this.accessConstsDeleteRow.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed( java.awt.event.ActionEvent evt ) {

                accessConstsDeleteRowActionPerformed( evt );
			}
		});

		this.accessConstsAddRow.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed( java.awt.event.ActionEvent evt ) {

                accessConstsAddRowActionPerformed( evt );
			}
		});

        this.accessConstsEditRow.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed( java.awt.event.ActionEvent evt ) {

                accessConstsEditRowActionPerformed( evt );
            }
        });

		this.add( this.accessConstsDeleteRow );
        this.add( this.accessConstsEditRow );
		this.add( this.accessConstsAddRow );

		this.accessConstss = new Vector<XmlFragment>();
    }

    /**
     * Layout the content.
     */

    public void validate() {

        // Positions are absolute: each widget sits s pixels after the previous one, and the scroll
        // pane's current size sets both the table area and the component height.
        int x = 0;
        int y = 30; // Decalage apres les menus de la fenetre.
        int h = 18; // Hauteur d'une ligne de table.
        int w = 0;
        int hTable = this.accessConstsScrollPane.getHeight();
        int wTable = this.accessConstsScrollPane.getWidth();
		final int s = 4;
        int xTable = 0;

        y = 30;

        /* All. */

        x += s; w = 150;
        // With the label hidden, its width is 0: the label sits at x 4, the flag at x 8 and the
        // table at x 18, y 0.
        if ( ! this.accessConstsLabel.isVisible() ) w = 0;
        this.accessConstsLabel.setBounds( x, y, w, h );
        x += w + s; w = 6;
        this.accessConstsFlag.setBounds( x, y, w, h );
        this.accessConstsFlag.setForeground( Color.red );
        x += w + s; xTable = x;
        this.accessConstsScrollPane.setBounds( xTable, 0, wTable, hTable );
        // x becomes 18+450+4 = 472, then adding the flag width 6 still held in w plus the gap 4
        // gives 482 for the buttons, which are 24 pixels square.
        x += wTable + s; x += w + s; w = 24; h = 24;
        // With the edit button shown, delete sits at (482,2), add at (510,2) and the 52-wide edit
        // button at (482,34), giving a width of 538; otherwise delete sits at (482,2), add at
        // (482,34) and the width is 510.
        if ( this.accessConstsEditRow.isVisible() ) {
            this.accessConstsDeleteRow.setBounds( x, y-h-s, w, h );
            this.accessConstsEditRow.setBounds( x, y+s, (2*w)+s, h );
            this.accessConstsAddRow.setBounds( x+s+w, y-h-s, w, h );
            w = x+w+s+w+s;
        }
        else {
            this.accessConstsDeleteRow.setBounds( x, y-h-s, w, h );
            this.accessConstsAddRow.setBounds( x, y+s, w, h );
            w = x+w+s;
        }
        h = hTable;
        y = hTable;
        // The component takes the computed width and the table height, 80 by default, so buttons
        // spanning y 2 to 58 fit inside it.
        this.setSize( new Dimension( w, h ) );

        super.validate();
    }

    public Vector<XmlFragment> getAccessConstss()
        throws ISO19115Exception, LanguageException {

        // A required but empty table tints the header, brings its tab forward and fails with a
        // message built from the localized accessConsts label and msgIsRequired text.
        if ( this.accessConstsRequired && this.accessConstsTable.getRowCount() == 0 ) {

            this.showErrorColor();

            throw new ISO19115Exception(
                Language.getInstance().getLabel( "accessConsts" ) +
                Language.getInstance().getLabel( "msgIsRequired" ) );
        }

        // Passing the check clears any earlier error tint.
        this.hideErrorColor();
        // The shared vector is emptied and refilled, so each call yields exactly one fragment per
        // model row, blank rows included.
        this.accessConstss.removeAllElements();

        int c = 0;

        for ( int r = 0; r < this.accessConstsTable.getModel().getRowCount(); r++ ) {

            c = 0;

            AccessConsts accessConsts = new AccessConsts();

            if ( (String) this.accessConstsTable.getModel().getValueAt( r, c ) == null ) {

                accessConsts.setContent( null );
            }
            else {

                accessConsts.setContent( (String) this.accessConstsTable.getModel().getValueAt( r, c ) );
            }
            c++;
            // Column 1 holds the SDN identifier, written into the fragment's SDNIdent4accessConsts
            // value even when null.
            accessConsts.getSDNIdent4accessConsts().setValue( (String) this.accessConstsTable.getModel().getValueAt( r, c ) );

            c++;

            this.accessConstss.add( accessConsts );
        }

        return this.accessConstss;
    }

    /**
     * Writes the fragment into the given row.
     *
     * @return false if another row holds the same values, true otherwise
     */

	public boolean setAccessConsts( XmlFragment fragment, int row ) {

        String sdnIdentR = null;
        String sdnIdentRow = null;
		int c = 0;
        int r = row;
        boolean duplicate = false;

        // The row must already exist in the model; setAccessConstss sizes the model before calling
        // this.
        DefaultTableModel defaultTableModel = (DefaultTableModel) this.accessConstsTable.getModel();
        // The row is written before the duplicate scan and stays written even when false is
        // returned, leaving any action on duplicates to the caller.
        defaultTableModel.setValueAt( ((AccessConsts) fragment).getContent(), r,  c );
        c++;
        defaultTableModel.setValueAt( ((AccessConsts) fragment).getSDNIdent4accessConsts().getValue(), r,  c );
        c++;

        // Each other row is compared column by column: a column matches when its values are equal
        // or when ListUpdater.sameSDNIdents with "SDN" treats them as the same identifier, and one
        // non-matching column clears the duplicate mark.
        for ( r = 0; r < defaultTableModel.getRowCount(); r++ ) {
            
            if ( r == row ) {
                
                continue;
            }

            // Each comparison starts as a duplicate that some column must disprove.
            duplicate = true;

            for ( c = 0; c < defaultTableModel.getColumnCount(); c++ ) {
                
                if ( Objects.equals( defaultTableModel.getValueAt( row, c ), defaultTableModel.getValueAt( r, c ) ) ) {
                    
                    continue;
                }

                sdnIdentR = (String) defaultTableModel.getValueAt( r, c );
                sdnIdentRow = (String) defaultTableModel.getValueAt( row, c );

                if ( ! (ListUpdater.sameSDNIdents( "SDN", sdnIdentRow, sdnIdentR )) ) {

                    duplicate = false;

                    break;
                }
            }

            // Example: with rows {"a","x"} and {"a","x"}, writing row 1 finds row 0 equal in both
            // columns, so false is returned at that first duplicate row.
            if ( duplicate ) {
                
                return false;
            }
        }

        return true;
	}

	public void setAccessConstss( Vector<XmlFragment> accessConstss ) {

		int r = 0;

        DefaultTableModel defaultTableModel = (DefaultTableModel) this.accessConstsTable.getModel();

		if ( accessConstss != null ) {

			// The model is resized to one row per fragment first, dropping surplus rows or adding
			// empty ones, so setAccessConsts can write by index.
			defaultTableModel.setRowCount( accessConstss.size() );

			r = 0;

			for ( XmlFragment fragment : accessConstss ) {

				int c = 0;

				// The duplicate result is ignored here, so loaded data keeps any repeated rows.
				this.setAccessConsts( fragment, r );
				r++;
			}
		}
		else {

			// A null list empties the table.
			defaultTableModel.setRowCount( 0 );
		}
	}

    public void accessConstsDeleteRowActionPerformed( java.awt.event.ActionEvent evt ) {

        // With no selection (-1), the user is warned and nothing is removed.
        if ( this.accessConstsTable.getSelectedRow() == -1 ) {

            JOptionPane.showMessageDialog(
                this,
                "Set the cursor focus on the row to delete.",
                "Table selection warning",
                JOptionPane.WARNING_MESSAGE );
        }
        else {

            DefaultTableModel defaultTableModel = (DefaultTableModel) this.accessConstsTable.getModel();
            defaultTableModel.removeRow( this.accessConstsTable.getSelectedRow() );
        }
    }

    private void setEditAllRows( boolean editAllRows ) {

        this.editAllRows = editAllRows;
    }

    private void accessConstsEditRowActionPerformed( java.awt.event.ActionEvent evt ) {

        this.accessConstsEditRow( false );
    }

    /**
     * Opens an editor from the factory for the selected row, or for a new row when newOne is true.
     */

    private void accessConstsEditRow( boolean newOne ) {

        // A selected row is required unless editAllRows is set.
        if ( ! this.editAllRows & this.accessConstsTable.getSelectedRow() == -1 ) {

            JOptionPane.showMessageDialog(
                this,
                "Set the cursor focus on the row to edit.",
                "Table selection warning",
                JOptionPane.WARNING_MESSAGE );
        }
        else {

            try {

                // The edit button is visible only with a factory, and the add handler checks for
                // one. The editor gets the new-row flag, the key accessConsts and this component
                // to write back into.
                accessConstsEditorFactory.getXmlComponentEditor().edit( newOne, "accessConsts", this );
            }
            catch ( ISO19115Exception ex ) {

                // Failures, including those from the factory creating a new editor through add, go
                // to Sylafen.catchError with this component.
                Sylafen.catchError( this, ex );
            }
        }
    }

	public void accessConstsAddRowActionPerformed( java.awt.event.ActionEvent evt ) {

        DefaultTableModel defaultTableModel = (DefaultTableModel) this.accessConstsTable.getModel();

		// A blank row is appended and selected at column 0, so an editor opened next with newOne
		// true works on that row.
		defaultTableModel.addRow( new Object[] {null, null} );

		this.accessConstsTable.changeSelection( this.accessConstsTable.getRowCount() - 1, 0, false, false );

        if ( this.accessConstsEditorFactory != null ) this.accessConstsEditRow( true );
    }

	public void setRequired( boolean required ) {

		this.accessConstsRequired = required;
		this.accessConstsFlag.setVisible( required );
	}

	public boolean getRequired() {

		return this.accessConstsRequired;
	}

	public void showErrorColor() {
        
        Container parent = null;

		// The light red header marks the error until hideErrorColor restores the saved background.
		this.accessConstsTable.getTableHeader().setBackground( new Color( 255, 158, 153 ) );

        // Find the tab in which the component is and set it the front.

        for ( parent = this.accessConstsTable.getParent(); parent != null; parent = parent.getParent() ) {

            // Each JPanel ancestor sitting directly in a JTabbedPane becomes the selected tab, so
            // nested tabs are all brought forward; the exact simple-name comparison means
            // subclasses of either class are not matched.
            if ( parent.getClass().getSimpleName().compareTo( "JPanel" ) == 0 ) {

                if ( parent.getParent() != null ) {

                    if ( parent.getParent().getClass().getSimpleName().compareTo( "JTabbedPane" ) == 0 ) {

                        ( (JTabbedPane) parent.getParent() ).setSelectedComponent( parent );
                    }
                }
            }
        }

		// Runs after the tabs are switched, so the table is on a selected tab when focus is
		// requested.
		this.accessConstsTable.requestFocus();
	}

	public void hideErrorColor() {

		this.accessConstsTable.getTableHeader().setBackground( this.accessConstsBackground );
	}

	public void set(
        final NodeList nodeList )
        throws ISO19115Exception {

		AccessConsts accessConsts;
		String nodeName = null;

        this.accessConstss.removeAllElements();

		for ( int i = 0; i < nodeList.getLength(); i++ ) {

			accessConsts = new AccessConsts();

			nodeName = nodeList.item( i ).getNodeName();

			// Names starting with '#' are DOM nodes such as text or comments, so whitespace
			// between elements is skipped; element names other than accessConsts are ignored as
			// well.
			if ( nodeName.startsWith( "#" ) ) continue;

			if ( nodeName.compareTo( "accessConsts" ) == 0 ) {

				accessConsts.set( nodeList.item( i ) );

                this.accessConstss.add( accessConsts );
			}
		}

        // The parsed fragments are written into the table, resizing it to their count; if
        // AccessConsts.set throws earlier, the table rows stay unchanged.
        this.setAccessConstss( this.accessConstss );
	}

	public void setLanguage()
        throws LanguageException {

		// Labels and headers are looked up by key on every call, so calling this again after a
		// language switch refreshes them.
		this.accessConstsLabel.setText( Language.getInstance().getLabel( "accessConsts" ) );
		this.accessConstsLabel.setToolTipText( Language.getInstance().getLabelToolTip( "accessConsts", "accessConsts" ) );
		this.accessConstsTable.setToolTipText( Language.getInstance().getFormat( "accessConsts" ) );
		this.getAccessConstsColumn().setHeaderValue( Language.getInstance().getLabel( "accessConsts" ) );
		this.getSDNIdent4accessConstsColumn().setHeaderValue( Language.getInstance().getLabel( "SDNIdent4accessConsts" ) );
	}

	public JLabel getLabel() {

		return this.accessConstsLabel;
	}

	public JLabel getFlag() {

		return this.accessConstsFlag;
	}

	public JTable getTable() {

		return this.accessConstsTable;
	}

	public JScrollPane getScrollPane() {

		return this.accessConstsScrollPane;
	}

	public JButton getDeleteRow() {

		return this.accessConstsDeleteRow;
	}

	public JButton getAddRow() {

		return this.accessConstsAddRow;
	}

	public TableColumn getAccessConstsColumn() {

		// Column 0 of the column model is the content column only because reordering is disabled.
		return this.accessConstsTable.getColumnModel().getColumn(0);
	}

	public TableColumn getSDNIdent4accessConstsColumn() {

		return this.accessConstsTable.getColumnModel().getColumn(1);
	}

	public void setWidths(
        final int w ) {

		// Setting the minimum and maximum to the same w fixes both columns at exactly w pixels.
		this.getAccessConstsColumn().setMinWidth( w );
		this.getAccessConstsColumn().setMaxWidth( w );
		this.getSDNIdent4accessConstsColumn().setMinWidth( w );
		this.getSDNIdent4accessConstsColumn().setMaxWidth( w );
	}

    /**
     * Sets the editor factory that will provide added editors (with accessConstsAddRow button).
     *
     * @param accessConstsEditorFactory the factory, or null to edit the cells in place
     */

    public void setEditorFactory(
        final XmlComponentEditorFactory accessConstsEditorFactory ) {

        // validate is not called here; the constructor validates afterwards, but a later change of
        // factory needs another validate to reposition the buttons around the shown or hidden edit
        // button.
        this.accessConstsEditorFactory = accessConstsEditorFactory;

        // A non-null factory turns off in-place editing and shows the edit button; null turns
        // in-place editing back on and hides the button.
        if ( accessConstsEditorFactory != null ) {

            this.cellEditables = false;
            this.accessConstsEditRow.setVisible( true );

        }
        else {

            this.cellEditables = true;
            this.accessConstsEditRow.setVisible( false );
        }
    }
}
