/*
 * Embeds one TempEle4dateNodeComponent in a titled panel without a layout manager and transfers a
 * DataExt4tempEle4date fragment between that child and an XML node. set(node) parses into the
 * panel's own fragment and forwards its tempEle4date part to the child. getDataExt4tempEle4date
 * asks the child for its value and stores it in that same fragment before returning it. The
 * panel's size is computed in validate from the child's current size.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4tempEle4date;

import org.w3c.dom.Node;

/**
 * This class is used to edit dataExt4tempEle4date node.
 */

public class DataExt4tempEle4dateNodeComponent extends JPanel
{
	private TempEle4dateNodeComponent tempEle4dateNodeComponent=null;

	/**
	 * Single reused fragment: parsed into by set(node), updated and returned by each get call.
	 */
	private DataExt4tempEle4date dataExt4tempEle4date=null;

	/** Creates new form DataExt4tempEle4dateNodeComponent */
	public DataExt4tempEle4dateNodeComponent()
	{
		// initComponents first, since validate reads the child field.
		initComponents();
		validate();
	}

	private void initComponents()
	{
		tempEle4dateNodeComponent=new TempEle4dateNodeComponent();

		this.setBorder(BorderFactory.createTitledBorder("dataExt"));
		this.setToolTipText("dataExt");
		// Null layout: validate alone places the child and sizes the panel.
		this.setLayout(null);

		this.add(tempEle4dateNodeComponent);

		dataExt4tempEle4date=new DataExt4tempEle4date();
	}

	public void validate()
	{
		int x=0,y=0,w=0,h=0;
		final int s=4;

		// Insets of 16 make room for the border title; a visible 400x60 child gives a 424x88 panel
		// (16+400+8 by 16+4+60+8).
		y+=4*s;
		x+=4*s;

		// tempExtent element
		if (tempEle4dateNodeComponent.isVisible()==true)
		{
			// Only a visible child is placed; when hidden the panel is 8x24.
			y+=s;
			tempEle4dateNodeComponent.setLocation(x,y);
			if (tempEle4dateNodeComponent.getWidth()+x>w)
			{
				w=tempEle4dateNodeComponent.getWidth()+x;
			}
			y+=tempEle4dateNodeComponent.getHeight();
		}

		w+=2*s;
		h=y+2*s;
		this.setSize(new Dimension(w,h));
		super.validate();
	}

	/** Get a dataExt4tempEle4date object. */
	public DataExt4tempEle4date getDataExt4tempEle4date()
		throws ISO19115Exception,LanguageException
	{
		// Any exception from the child's getter propagates here, before the held fragment is
		// changed.
		dataExt4tempEle4date.setTempEle4date(getTempEle4dateNodeComponent().getTempEle4date());
		return dataExt4tempEle4date;
	}

	/** Set a dataExt4tempEle4date object. */
	public void setDataExt4tempEle4date(DataExt4tempEle4date dataExt4tempEle4date)
		throws ISO19115Exception,LanguageException
	{
		// Unlike the list-based panels, a missing fragment or part is passed on to the child as
		// null rather than clearing a collection.
		if ((dataExt4tempEle4date!=null)&&
			(dataExt4tempEle4date.getTempEle4date()!=null))
		{
			getTempEle4dateNodeComponent().setTempEle4date(dataExt4tempEle4date.getTempEle4date());
		}
		else
		{
			getTempEle4dateNodeComponent().setTempEle4date(null);
		}
	}

	/** Get the tempEle4dateNodeComponent component. */
	public TempEle4dateNodeComponent getTempEle4dateNodeComponent()
	{
		return tempEle4dateNodeComponent;
	}

	/** Set the controls to the relative values. */
	public void set(Node node) throws ISO19115Exception,LanguageException
	{
		// The held fragment takes the parsed node, then goes through the object setter and its
		// null checks.
		dataExt4tempEle4date.set(node);

		setDataExt4tempEle4date(dataExt4tempEle4date);
	}

	/** Change the language. */
	public void setLanguage() throws LanguageException
	{
		tempEle4dateNodeComponent.setLanguage();

		// A blank label produces an empty border title.
		if (Language.getInstance().getLabel("dataExt4tempEle4date").trim().isEmpty()==false)
		{
			this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("dataExt4tempEle4date")));
		}
		else this.setBorder(BorderFactory.createTitledBorder(""));

		this.setToolTipText(Language.getInstance().getLabelToolTip("dataExt","dataExt4tempEle4date"));
	}

	/** Enable/disable the component. */
	public void setEnabled(boolean enabled)
	{
		// The child changes before the panel; setFocusable uses the same order.
		tempEle4dateNodeComponent.setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/** Enable/disable the focus. */
	public void setFocusable(boolean focusable)
	{
		tempEle4dateNodeComponent.setFocusable(focusable);

		super.setFocusable(focusable);
	}
}
