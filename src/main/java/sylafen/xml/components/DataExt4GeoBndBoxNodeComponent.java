/*
 * Wraps one GeoEle4GeoBndBoxTableComponent in a titled panel without a layout manager and moves a
 * DataExt4GeoBndBox fragment between that table and a DOM node. set(node) parses the node into the
 * panel's own fragment and pushes its element list into the table. getDataExt4GeoBndBox copies the
 * table's list back into that same fragment and returns it. validate sizes the panel from the
 * table's current size and position.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4GeoBndBox;

import org.w3c.dom.Node;

/**
 * This class is used to edit dataExt4GeoBndBox node.
 */

public class DataExt4GeoBndBoxNodeComponent extends JPanel
{
	private GeoEle4GeoBndBoxTableComponent geoEle4GeoBndBoxTableComponent=null;

	/**
	 * Created once and reused: set(node) parses into this object, and every get call fills and
	 * returns this same instance.
	 */
	private DataExt4GeoBndBox dataExt4GeoBndBox=null;

	/** Creates new form DataExt4GeoBndBoxNodeComponent */
	public DataExt4GeoBndBoxNodeComponent()
	{
		// initComponents must run before validate, which reads the table field and would fail
		// while it is still null.
		initComponents();

		validate();
	}

	private void initComponents()
	{
		geoEle4GeoBndBoxTableComponent=new GeoEle4GeoBndBoxTableComponent();

		this.setBorder(BorderFactory.createTitledBorder("dataExt"));
		this.setToolTipText("dataExt");

		// no layout manager: position and size of each child are set in validate()
		this.setLayout(null);

		this.add(geoEle4GeoBndBoxTableComponent);

		dataExt4GeoBndBox=new DataExt4GeoBndBox();
	}

	// position all object
	public void validate()
	{
		int x=0,y=0,w=0,h=0;
		final int s=4;

		// Insets of 16 on the left and top leave room for the titled border; a visible 300x100
		// table gives a 324x128 panel (width 16+300+8, height 16+4+100+8).
		y+=4*s;
		x+=4*s;

		// geo extent
		if (geoEle4GeoBndBoxTableComponent.isVisible()==true)
		{
			// A hidden table skips this block, so the panel shrinks to 8x24.
			y+=s;
			geoEle4GeoBndBoxTableComponent.setLocation(x,y);
			if (geoEle4GeoBndBoxTableComponent.getWidth()+x>w)
			{
				w=geoEle4GeoBndBoxTableComponent.getWidth()+x;
			}
			y+=geoEle4GeoBndBoxTableComponent.getHeight();
		}

		// final
		w+=2*s;
		h=y+2*s;
		this.setSize(new Dimension(w,h));
		super.validate();
	}

	/** Get dataExt4GeoBndBox object. */
	public DataExt4GeoBndBox getDataExt4GeoBndBox() throws ISO19115Exception,LanguageException
	{
		// The table's list is copied as it stands; this method checks nothing itself.
		dataExt4GeoBndBox.setGeoEle4GeoBndBoxs(getGeoEle4GeoBndBoxTableComponent().getGeoEle4GeoBndBoxs());

		return dataExt4GeoBndBox;
	}

	/** Set dataExt4GeoBndBox object. */
	public void setDataExt4GeoBndBox(DataExt4GeoBndBox dataExt4GeoBndBox) throws ISO19115Exception,LanguageException
	{
		// A null fragment or a null element list empties the collection the table's getter
		// returns, instead of passing null to the table's setter.
		if ((dataExt4GeoBndBox!=null)&&(dataExt4GeoBndBox.getGeoEle4GeoBndBoxs()!=null))
		{
			getGeoEle4GeoBndBoxTableComponent().setGeoEle4GeoBndBoxs(dataExt4GeoBndBox.getGeoEle4GeoBndBoxs());
		}
		else
		{
			getGeoEle4GeoBndBoxTableComponent().getGeoEle4GeoBndBoxs().removeAllElements();
		}
	}

	/** Get the geoEle4GeoBndBoxTableComponent object. */
	public GeoEle4GeoBndBoxTableComponent getGeoEle4GeoBndBoxTableComponent()
	{
		return geoEle4GeoBndBoxTableComponent;
	}

	/** Set the controls to the relative values. */
	public void set(Node node) throws ISO19115Exception,LanguageException
	{
		// Parses into the held fragment first, then reuses the object setter so both paths share
		// its null handling.
		dataExt4GeoBndBox.set(node);

		setDataExt4GeoBndBox(dataExt4GeoBndBox);
	}

	/** Change the language. */
	public void setLanguage() throws LanguageException
	{
		geoEle4GeoBndBoxTableComponent.setLanguage();

		// A blank translated label gives an empty border title instead of whitespace.
		if (Language.getInstance().getLabel("dataExt4GeoBndBox").trim().isEmpty()==false)
		{
			this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("dataExt4GeoBndBox")));
		}
		else this.setBorder(BorderFactory.createTitledBorder(""));
		this.setToolTipText(Language.getInstance().getLabelToolTip("dataExt","dataExt4GeoBndBox"));
	}

	/** Enable/disable the component. */
	public void setEnabled(boolean enabled)
	{
		// The child is switched before the panel itself; setFocusable below follows the same
		// order.
		geoEle4GeoBndBoxTableComponent.setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/** Enable/disable the focus. */
	public void setFocusable(boolean focusable)
	{
		geoEle4GeoBndBoxTableComponent.setFocusable(focusable);

		super.setFocusable(focusable);
	}
}
