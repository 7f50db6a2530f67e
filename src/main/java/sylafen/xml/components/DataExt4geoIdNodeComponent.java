/*
 * Holds one GeoEle4geoIdTableComponent inside a titled panel that places its child by hand, and
 * carries a DataExt4geoId fragment between the table and an XML node. Loading runs set(node),
 * which parses into the panel's fragment, then setDataExt4geoId, which hands the element list to
 * the table. Reading runs getDataExt4geoId, which writes the table's list back into that same
 * fragment. validate must run after the table has its size, because the panel's size is derived
 * from it.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4geoId;

import org.w3c.dom.Node;

/**
 * This class is used to edit dataExt4geoId node.
 */

public class DataExt4geoIdNodeComponent extends JPanel
{
	private GeoEle4geoIdTableComponent geoEle4geoIdTableComponent=null;

	/**
	 * This single instance is filled by set(node) and mutated and returned by every
	 * getDataExt4geoId call.
	 */
	private DataExt4geoId dataExt4geoId=null;

	/** Creates new form DataExt4geoIdNodeComponent */
	public DataExt4geoIdNodeComponent()
	{
		// validate reads geoEle4geoIdTableComponent, so it can only run once initComponents has
		// created it.
		initComponents();

		validate();
	}

	private void initComponents()
	{
		geoEle4geoIdTableComponent=new GeoEle4geoIdTableComponent();

		this.setBorder(BorderFactory.createTitledBorder("dataExt"));
		this.setToolTipText("dataExt");

		// no layout manager: position and size of each child are set in validate()
		this.setLayout(null);

		this.add(geoEle4geoIdTableComponent);

		dataExt4geoId=new DataExt4geoId();
	}

	// position all object
	public void validate()
	{
		int x=0,y=0,w=0,h=0;
		final int s=4;

		// Start at (16,16) inside the border; e.g. a visible 250x80 table ends the panel at
		// 274x108 (16+250+8 wide, 16+4+80+8 high).
		y+=4*s;
		x+=4*s;

		// geo extent
		if (geoEle4geoIdTableComponent.isVisible()==true)
		{
			// Skipped when the table is hidden, leaving an 8x24 panel.
			y+=s;
			geoEle4geoIdTableComponent.setLocation(x,y);
			if (geoEle4geoIdTableComponent.getWidth()+x>w)
			{
				w=geoEle4geoIdTableComponent.getWidth()+x;
			}
			y+=geoEle4geoIdTableComponent.getHeight();
		}

		// final
		w+=2*s;
		h=y+2*s;
		this.setSize(new Dimension(w,h));
		super.validate();
	}

	/** Get dataExt4geoId object. */
	public DataExt4geoId getDataExt4geoId() throws ISO19115Exception,LanguageException
	{
		// No check of its own: whatever list the table returns is stored in the held fragment.
		dataExt4geoId.setGeoEle4geoIds(getGeoEle4geoIdTableComponent().getGeoEle4geoIds());

		return dataExt4geoId;
	}

	/** Set dataExt4geoId object. */
	public void setDataExt4geoId(DataExt4geoId dataExt4geoId) throws ISO19115Exception,LanguageException
	{
		// If the fragment or its list is null, the table's current collection is emptied with
		// removeAllElements rather than replaced.
		if ((dataExt4geoId!=null)&&(dataExt4geoId.getGeoEle4geoIds()!=null))
		{
			getGeoEle4geoIdTableComponent().setGeoEle4geoIds(dataExt4geoId.getGeoEle4geoIds());
		}
		else
		{
			getGeoEle4geoIdTableComponent().getGeoEle4geoIds().removeAllElements();
		}
	}

	/** Get the geoEle4geoIdTableComponent object. */
	public GeoEle4geoIdTableComponent getGeoEle4geoIdTableComponent()
	{
		return geoEle4geoIdTableComponent;
	}

	/** Set the controls to the relative values. */
	public void set(Node node) throws ISO19115Exception,LanguageException
	{
		// Parsing goes into the held fragment, and the setter then applies the same null rules as
		// for an object passed in directly.
		dataExt4geoId.set(node);

		setDataExt4geoId(dataExt4geoId);
	}

	/** Change the language. */
	public void setLanguage() throws LanguageException
	{
		geoEle4geoIdTableComponent.setLanguage();

		// Blank labels fall back to an empty title.
		if (Language.getInstance().getLabel("dataExt4geoId").trim().isEmpty()==false)
		{
			this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("dataExt4geoId")));
		}
		else this.setBorder(BorderFactory.createTitledBorder(""));
		this.setToolTipText(Language.getInstance().getLabelToolTip("dataExt","dataExt4geoId"));
	}

	/** Enable/disable the component. */
	public void setEnabled(boolean enabled)
	{
		// Child state changes before the panel's own; setFocusable does the same.
		geoEle4geoIdTableComponent.setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/** Enable/disable the focus. */
	public void setFocusable(boolean focusable)
	{
		geoEle4geoIdTableComponent.setFocusable(focusable);

		super.setFocusable(focusable);
	}
}
