package sylafen.xml.editors;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;

import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.components.GeoObjTypCdFieldComponent;
import sylafen.xml.fragments.GeoObjTypCd;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.Version;
import sylafen.xml.vocabulary.VocabularyUpdater;

/**
 * GeoObjTypCd selection editor
 * 
 *
 */
public class GeoObjTypCdEditor extends JDialog implements XmlComponentEditor {

	// list of selectable GeoObjTypCd
	private GeoObjTypCdSelector geoObjTypCdSelector = null;

	private boolean  inUse=false;
	private GeoObjTypCdFieldComponent geoObjTypCdFieldComponent = null;
	private GeoObjTypCdFieldComponent externGeoObjTypCdFieldComponent = null;
	// title name
	private String titleId=null;
	// first use of form
	private boolean newOne;

	private boolean mappingMode = false;

	private String SDN=null;
	
	private String reference=null;
	
	private int version=Version.NO_VERSION;

	private GeoObjTypCd mappedGeoObjTypCd = null;

	public GeoObjTypCdEditor(String SDN,String reference, int version) throws ISO19115Exception {
		// initComponents must run first: it creates filterLabel, scrollPane and panel, which the
		// selector and setPanel use.
		initComponents();
		this.SDN=SDN;
		this.reference=reference;
		this.version=version;
		// The selector must exist before setPanel, which puts it in the scroll pane.
		geoObjTypCdSelector=new GeoObjTypCdSelector(SDN,reference, version, filterLabel);
		setPanel();
		geoObjTypCdFieldComponent.setEditorFactory(null);
		geoObjTypCdFieldComponent.validate();
		// Binding has to follow setPanel, because setPanel creates geoObjTypCdFieldComponent.
		geoObjTypCdSelector.bindComponent(geoObjTypCdFieldComponent);
	}

	@Override
	public void syncVocabulary() {
		try {
			// The list is rebuilt from the newest local version. The version field keeps the value
			// given at construction.
			int recentVersion = VocabularyUpdater.getLocalVersion(SDN,reference).getVersion();
			// If loading throws, the assignment is skipped and the previous selector stays in
			// place.
			geoObjTypCdSelector = new GeoObjTypCdSelector(SDN,reference, recentVersion,filterLabel);			
			// add list view in scrollPane
			scrollPane.setViewportView(geoObjTypCdSelector);
			scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The new selector is bound to the same field component, so the current value is kept.
			geoObjTypCdSelector.bindComponent(geoObjTypCdFieldComponent);
			validate();
		} catch (ISO19115Exception ex) {
			Sylafen.catchError(Sylafen.getInstance(), ex);
		}
	}

	// set the panel's content and its layout manager
	public void setPanel() {
		int x = 0;
		int y = 0;
		final int s = 4;
		y = s;
		x = s;
		y = s;
		// The field component is placed 4 pixels from the top-left corner of the panel.
		geoObjTypCdFieldComponent = new GeoObjTypCdFieldComponent();
		geoObjTypCdFieldComponent.setLocation(x, y);
		// force to take the place for layout
		geoObjTypCdFieldComponent.validate();
		panel.add(geoObjTypCdFieldComponent);
		y += geoObjTypCdFieldComponent.getHeight();
		// add list view in scrollPane
		scrollPane.setViewportView(geoObjTypCdSelector);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	}

	//display mapping message
	private void setMappingMode(boolean mapping) {
		// Every call makes the dialog modal and always on top, even when leaving mapping mode.
		// setVisible(true) then blocks until ok or cancel hides it.
		setModal(true);
		setAlwaysOnTop(true);
		mappingMode=mapping;
		// if mapping mode
		mappingLabel.setVisible(mapping);
		mappingMessage.setVisible(mapping);
	}

	/**
	 * @return selected geoObjTypCd after mapping
	 */
	public GeoObjTypCd getMappedGeoObjTypCd() {
		return mappedGeoObjTypCd;
	}
	
	/**
	 * set ui language labels, must be call after language changed
	 */
	@Override
	public void setLanguage() throws LanguageException {
		geoObjTypCdFieldComponent.setLanguage();
		ok.setText(Language.getInstance().getLabel("buttonOk"));
		cancel.setText(Language.getInstance().getLabel("buttonCancel"));
		setTitle(Language.getInstance().getLabel(titleId));
	}
	
	/**
	 * map identKey to a geoObjTypCd, asking the user when no mapping is known
	 */
	public void mapping(String identKey) throws LanguageException, ISO19115Exception {
	    try {
	        // The title is set through setLanguage, which looks up the label for this id.
	        titleId = "GeoObjTypCd";
	        setLanguage();
	        // get geoObjTypCd from its ident key
	        mappedGeoObjTypCd = geoObjTypCdSelector.getGeoObjTypCd(identKey);
	        // if not found
	        if (mappedGeoObjTypCd == null) {
	            // test if already mapped
	            mappedGeoObjTypCd = geoObjTypCdSelector.getGeoObjTypCd(ListMapping.getMappedValue(SDN,reference, identKey));
	        }
	        // if not mapped
	        if (mappedGeoObjTypCd == null) {
	            // if batch mode
	            if (Usage.batch()) {
	                // In batch mode an unmapped key is logged as a warning when processing
	                // continues after errors, and as severe otherwise. Automatic processing is
	                // then cancelled and the result stays null.
	                Level level = Level.WARNING;
	                if (!Usage.isContinueWhenError())
	                    level = Level.SEVERE;
	                Sylafen.logIdentifier(
	                        level,
	                        Language.getInstance().getLabel("msgBatchNoMappingFor")
	                        + identKey
	                        + Language.getInstance().getLabel("msgBatchStopMappingTo")
	                        + ListMapping.getName(SDN,reference)
	                        + Language.getInstance().getLabel(
	                                "msgBatchStopMappingHelp"));
	                Sylafen.cancelAutomatic(true);
	            } else if (Usage.mainApplication()) {
	                // The field is cleared so that only a value the user picks is used as the
	                // mapping.
	                geoObjTypCdFieldComponent
	                .getValue4GeoObjTypCdAttributeComponent().getTextField()
	                .setText("");
	                mappingMessage.setText(identKey);
	                // start window mapping mode
	                setMappingMode(true);
	                geoObjTypCdSelector.requestFocus();
	                geoObjTypCdSelector.repaint();
	                // set visible window until mapping
	                setVisible(true);
	                // The dialog has been shown modally, so control returns here only after ok or
	                // cancel. Both of those reset inUse themselves.
	                return;
	            }
	        }
	        // This is reached when a match was found, after the batch path, or when neither batch
	        // nor main-application usage applies. In the last case the result stays null.
	        setInUse(false);
	    }
	    catch (ISO19115Exception iso19115Ex) {
	        // Only these two exception types release the editor before being rethrown.
	        setInUse(false);
	        throw iso19115Ex;
	    }
	    catch (LanguageException languageEx) {
	        setInUse(false);
	        throw languageEx;
	    }
	}

	/**
	 * edit current geoObjTypCd
	 * 
	 * @param newOne first use of form
	 * @param titleId title of selection menu
	 * @param components 0 for the geoObjTypCd field component
	 */
	public void edit(boolean newOne, String titleId,JComponent... components) {
		this.newOne=newOne;
		this.titleId=titleId;
		setMappingMode(false);
		// setLanguage below replaces this raw title with the label looked up for titleId.
		setTitle(titleId);
		try {
			setLanguage();
			// set geoObjTypCd field component inside
			externGeoObjTypCdFieldComponent=(GeoObjTypCdFieldComponent)components[0];
			// set not required to allow always rewrite.
			boolean required=externGeoObjTypCdFieldComponent.getValue4GeoObjTypCdAttributeComponent().getRequired();
			externGeoObjTypCdFieldComponent.getValue4GeoObjTypCdAttributeComponent().setRequired(false);
			externGeoObjTypCdFieldComponent.getValue4GeoObjTypCdAttributeComponent().setRequired(required);
			// change geoObjTypCd editor content by current in component
			if (!externGeoObjTypCdFieldComponent.getValue4GeoObjTypCdAttributeComponent().getTextField().getText().isEmpty()) {
				// The list holds value strings, so setSelectedValue selects the row equal to the
				// field text and scrolls to it. If no row matches, the selection stays cleared.
				geoObjTypCdFieldComponent.setGeoObjTypCd(externGeoObjTypCdFieldComponent.getGeoObjTypCd());
				// force deselect selected geoObjTypCdSelector
				geoObjTypCdSelector.getSelectionModel().clearSelection();
				// force updating selected component in list
				geoObjTypCdSelector.repaint();
				// force set new value to select
				geoObjTypCdSelector.setSelectedValue(geoObjTypCdFieldComponent.getValue4GeoObjTypCdAttributeComponent().getTextField().getText(),true);		
			} else {
				geoObjTypCdFieldComponent.setGeoObjTypCd(null);
				geoObjTypCdSelector.getSelectionModel().clearSelection();
			}
			geoObjTypCdSelector.requestFocus();
			geoObjTypCdSelector.repaint();
		} catch (Exception ex) {
			// components must hold a GeoObjTypCdFieldComponent at index 0. A missing or wrong
			// argument ends up here, and the dialog is still shown.
			Sylafen.catchError(this, ex);
		}
		// set visible after all component refresh
		setVisible(true);
	}

	/**
	 * set if geoObjTypCdEditor is currently in use
	 * 
	 * @param inUse if is in using
	 */
	public void setInUse(boolean inUse) {
		this.inUse=inUse;
	}

	/**
	 * return if geoObjTypCdEditor is currently in use
	 * 
	 * @return true if geoObjTypCdEditor is currently in use
	 */
	public boolean inUse() {
		return inUse;
	}

	// methods generate by NetBeans to init graphic component 
	@SuppressWarnings("unchecked")
	private void initComponents() {

		panel = new JPanel();
		ok = new JButton();
		cancel = new JButton();
		scrollPane = new JScrollPane();
		mappingLabel = new JLabel();
		mappingMessage = new JTextField();
		filterLabel = new JLabel();

		// The window close button does nothing; only ok and cancel hide the dialog and reset
		// inUse.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

		GroupLayout panelLayout = new GroupLayout(panel);
		panel.setLayout(panelLayout);
		panelLayout.setHorizontalGroup(
				panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 471, Short.MAX_VALUE)
		);
		panelLayout.setVerticalGroup(
				panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 377, Short.MAX_VALUE)
		);

		ok.setText("Ok");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okActionPerformed(evt);
			}
		});

		cancel.setText("Cancel");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				cancelActionPerformed(evt);
			}
		});

		mappingLabel.setForeground(new Color(255, 51, 51));
		mappingLabel.setText("MAPPING : ");

		mappingMessage.setBackground(new Color(255, 153, 153));
		mappingMessage.setEditable(false);

		filterLabel.setForeground(new Color(0, 153, 102));
		filterLabel.setText("match filter (use *  to set filter and <return> for next match)");

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(filterLabel, GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(ok, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(cancel))
										.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
												.addComponent(mappingLabel)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(mappingMessage, GroupLayout.DEFAULT_SIZE, 690, Short.MAX_VALUE))
												.addGroup(layout.createSequentialGroup()
														.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
														.addContainerGap())
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap(25, Short.MAX_VALUE)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(mappingLabel)
								.addComponent(mappingMessage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 377, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(layout.createSequentialGroup()
														.addGap(12, 12, 12)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(ok)
																.addComponent(cancel)))
																.addGroup(layout.createSequentialGroup()
																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(filterLabel)))
																		.addContainerGap())
		);

		pack();
	}

	// method of cancel button
	private void cancelActionPerformed(ActionEvent evt) {
		setInUse(false);
		// close geoObjTypCdEditor dialog
		setVisible(false);
		// Cancelling a mapping leaves no result and stops automatic processing.
		if (mappingMode) {
			mappedGeoObjTypCd=null;
			setMappingMode(false);
			Sylafen.cancelAutomatic(true);
		}
	}

	// method of ok button
	private void okActionPerformed(ActionEvent evt) {
		try {
			// if mapping mode
			if (mappingMode) {
				// The external term shown in mappingMessage is stored as mapping to the selected
				// value, so the next lookup for that key finds it.
				mappedGeoObjTypCd=geoObjTypCdFieldComponent.getGeoObjTypCd();
				// then map the external term to the selected geoObjTypCd value
				ListMapping.setMappedValue(SDN,reference, mappingMessage.getText(),
						mappedGeoObjTypCd.getValue4GeoObjTypCd().getValue());
				// close dialog
				setVisible(false);
				setMappingMode(false);
				setInUse(false);
				// set to external component and component branch
			} else {
				// In edit mode the chosen value is copied back to the caller's component passed to
				// edit().
				externGeoObjTypCdFieldComponent.setGeoObjTypCd(geoObjTypCdFieldComponent.getGeoObjTypCd());
				// end local mapping on use
				setMappingMode(false);
				// end component using geoObjTypCdEditor
				setInUse(false);
				// close window to enable parent
				setVisible(false);
			}
		} catch (Exception ex) {
			Sylafen.catchError(this, ex);
		}
	}

	// Variables declaration - do not modify                     
	private javax.swing.JButton cancel;
	private javax.swing.JLabel filterLabel;
	private javax.swing.JLabel mappingLabel;
	private javax.swing.JTextField mappingMessage;
	private javax.swing.JButton ok;
	private javax.swing.JPanel panel;
	private javax.swing.JScrollPane scrollPane;
	// End of variables declaration 
}
