/*
 * Stacks an ExDescFieldComponent above a TempEle4yearNodeComponent in a titled panel without a
 * layout manager, and carries a DataExt4tempEle4year fragment between them and an XML node.
 * set(node) parses into the panel's own fragment, then hands its exDesc and tempEle4year parts to
 * the matching child. getDataExt4tempEle4year reads both children in that order and writes them
 * into the same fragment. validate places the visible children top to bottom and sizes the panel
 * from them.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4tempEle4year;

import org.w3c.dom.Node;

/**
 * This class is used to edit dataExt4tempEle4year node.
 */

public class DataExt4tempEle4yearNodeComponent extends JPanel
{
	private ExDescFieldComponent exDescFieldComponent=null;
	private TempEle4yearNodeComponent tempEle4yearNodeComponent=null;

	/**
	 * One fragment instance for the panel's life: set(node) parses into it and each get call
	 * updates and returns it.
	 */
	private DataExt4tempEle4year dataExt4tempEle4year=null;

	/** Creates new form DataExt4tempEle4yearNodeComponent */
	public DataExt4tempEle4yearNodeComponent()
	{
		// validate reads both child fields, so initComponents has to run first.
		initComponents();
		validate();
	}

	private void initComponents()
	{
		exDescFieldComponent=new ExDescFieldComponent();
		tempEle4yearNodeComponent=new TempEle4yearNodeComponent();

		this.setBorder(BorderFactory.createTitledBorder("dataExt"));
		this.setToolTipText("dataExt");
		this.setLayout(null);

		this.add(exDescFieldComponent);
		this.add(tempEle4yearNodeComponent);

		dataExt4tempEle4year=new DataExt4tempEle4year();
	}

	public void validate()
	{
		int x=0,y=0,w=0,h=0;
		final int s=4;

		// description element
		y+=4*s;
		// Both children share the same left inset of 16; each visible child adds a 4-pixel gap
		// plus its height, and the panel takes the widest child. E.g. exDesc 200x20 and
		// tempEle4year 300x100 give y 16+4+20+4+100 = 144, so 324x152 overall.
		x+=4*s;
		if (exDescFieldComponent.isVisible()==true)
		{
			// A hidden child takes no space and no gap.
			y+=s;
			exDescFieldComponent.setLocation(x,y);
			if (exDescFieldComponent.getWidth()+x>w)
			{
				w=exDescFieldComponent.getWidth()+x;
			}
			y+=exDescFieldComponent.getHeight();
		}

		// tempExtent element
		if (tempEle4yearNodeComponent.isVisible()==true)
		{
			y+=s;
			tempEle4yearNodeComponent.setLocation(x,y);
			if (tempEle4yearNodeComponent.getWidth()+x>w)
			{
				w=tempEle4yearNodeComponent.getWidth()+x;
			}
			y+=tempEle4yearNodeComponent.getHeight();
		}

		// With both children hidden the panel is 8x24.
		w+=2*s;
		h=y+2*s;
		this.setSize(new Dimension(w,h));
		super.validate();
	}

	/** Get a dataExt4tempEle4year object. */
	public DataExt4tempEle4year getDataExt4tempEle4year()
		throws ISO19115Exception,LanguageException
	{
		// exDesc is read first; if its getter throws, tempEle4year is not copied and the fragment
		// keeps its earlier tempEle4year value.
		dataExt4tempEle4year.setExDesc(getExDescFieldComponent().getExDesc());
		dataExt4tempEle4year.setTempEle4year(getTempEle4yearNodeComponent().getTempEle4year());

		return dataExt4tempEle4year;
	}

	/** Set a dataExt4tempEle4year object. */
	public void setDataExt4tempEle4year(DataExt4tempEle4year dataExt4tempEle4year)
		throws ISO19115Exception,LanguageException
	{
		// Each part is checked on its own, so a fragment with only one part set still clears the
		// other child with null.
		if ((dataExt4tempEle4year!=null)&&(dataExt4tempEle4year.getExDesc()!=null))
		{
			getExDescFieldComponent().setExDesc(dataExt4tempEle4year.getExDesc());
		}
		else
		{
			getExDescFieldComponent().setExDesc(null);
		}

		// A null fragment reaches both else branches, handing null to each child.
		if ((dataExt4tempEle4year!=null)&&(dataExt4tempEle4year.getTempEle4year()!=null))
		{
			getTempEle4yearNodeComponent().setTempEle4year(dataExt4tempEle4year.getTempEle4year());
		}
		else
		{
			getTempEle4yearNodeComponent().setTempEle4year(null);
		}
	}

	/** Get the exDescFieldComponent component. */
	public ExDescFieldComponent getExDescFieldComponent()
	{
		return exDescFieldComponent;
	}

	/** Get the tempEle4yearNodeComponent component. */
	public TempEle4yearNodeComponent getTempEle4yearNodeComponent()
	{
		return tempEle4yearNodeComponent;
	}

	/** Set the controls to the relative values. */
	public void set(Node node) throws ISO19115Exception,LanguageException
	{
		// Parsing into the held fragment is followed by the object setter, so both parts get the
		// same null handling.
		dataExt4tempEle4year.set(node);

		setDataExt4tempEle4year(dataExt4tempEle4year);
	}

	/** Change the language. */
	public void setLanguage() throws LanguageException
	{
		// Children are relabelled before the panel's own border and tooltip.
		exDescFieldComponent.setLanguage();
		tempEle4yearNodeComponent.setLanguage();

		// An empty title is used when the translated label is blank.
		if (Language.getInstance().getLabel("dataExt4tempEle4year").trim().isEmpty()==false)
		{
			this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("dataExt4tempEle4year")));
		}
		else this.setBorder(BorderFactory.createTitledBorder(""));

		this.setToolTipText(Language.getInstance().getLabelToolTip("dataExt","dataExt4tempEle4year"));
	}

	/** Enable/disable the component. */
	public void setEnabled(boolean enabled)
	{
		// Both children change before the panel; setFocusable below keeps this order.
		exDescFieldComponent.setEnabled(enabled);
		tempEle4yearNodeComponent.setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/** Enable/disable the focus. */
	public void setFocusable(boolean focusable)
	{
		exDescFieldComponent.setFocusable(focusable);
		tempEle4yearNodeComponent.setFocusable(focusable);

		super.setFocusable(focusable);
	}
}
