package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.Country;

import org.w3c.dom.Node;

/**
 * This class is used to edit country node.
 */

public class CountryFieldComponent extends JComponent
{
	private JLabel countryLabel=null;
	private JLabel countryFlag=null;
	private XmlField countryXmlField=null;
	private JLabel countryFormat=null;
	private boolean countryRequired=true;
	private Color countryBackground=null;
	private XmlComponentEditorFactory countryEditorFactory=null;
	private JButton countryButton=null;
	
	private Country country=null;

	/** Creates new form CountryFieldComponent */
	public CountryFieldComponent()
	{
		// The children must exist before validate() runs, because it reads their sizes to place
		// them.
		initComponents();

		validate();
	}

	private void initComponents()
	{
		// Every control in the row is 18 pixels high except the 24-pixel edit button, so the row
		// is 24 high when the button is visible and 18 otherwise.
		final int h=18;

		countryLabel = new JLabel("country Label");
		countryLabel.setSize(new Dimension(130,h));
		this.add(countryLabel);

		// the required flag
		countryFlag = new JLabel("*");
		countryFlag.setSize(new Dimension(6,h));
		countryFlag.setForeground(Color.red);
		this.add(countryFlag);

		// xml field
		countryXmlField = new XmlTextField("");
		countryXmlField.getComponent().setSize(new Dimension(150,h));
		countryXmlField.getComponent().setToolTipText("country");
		// The default background is saved before any error colouring so that hideErrorColor() can
		// restore it.
		countryBackground=countryXmlField.getComponent().getBackground();
		this.add(countryXmlField.getComponent());

		// format
		countryFormat = new JLabel("country Format");
		countryFormat.setSize(new Dimension(10,h));
		this.add(countryFormat);

		// button
		countryButton=new JButton();
		countryButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
		countryButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				countryEditActionPerformed(evt);
			}
		});
		countryButton.setSize(new Dimension(24,24));
		this.add(countryButton);
		// The button stays hidden until an editor factory is set, and validate() gives no slot to
		// a hidden button.
		countryButton.setVisible(false);

		country=new Country();
	}

	// position all object
	public void validate()
	{
		// Children are laid out left to right with a 4-pixel gap: label at 4 (width 130), flag at
		// 138, field at 148 and format at 302, for a width of 312. A visible button goes at 302
		// and pushes the format to 330, for a width of 340.
		int x=0,y=0,h=0,w=0;
		final int s=4;

		// country label
		x+=s;
		countryLabel.setLocation(x,y);
		h=countryLabel.getHeight();
		// A hidden label is shrunk to zero width so the field moves left, and the width stays zero
		// afterwards.
		if (countryLabel.isVisible()==false)
		{
			countryLabel.setSize(0,countryLabel.getHeight());
		}
		x+=countryLabel.getWidth()+s;

		// country flag
		countryFlag.setLocation(x,y);
		countryFlag.setForeground(Color.red);
		if (countryFlag.getHeight()>h)h=countryFlag.getHeight();
		// The flag keeps its slot even when setRequired(false) hides it, so the field does not
		// shift when the required state changes.
		x+=countryFlag.getWidth()+s;

		// country field
		countryXmlField.getComponent().setLocation(x,y);
		if (countryXmlField.getComponent().getHeight()>h)h=countryXmlField.getComponent().getHeight();
		x+=countryXmlField.getComponent().getWidth()+s;

		// button
		if (countryButton.isVisible()==true)
		{
			countryButton.setLocation(x,y);
			if (countryButton.getHeight()>h)h=countryButton.getHeight();
			x+=countryButton.getWidth()+s;
		}

		// country format
		countryFormat.setLocation(x,y);
		if (countryFormat.getHeight()>h)h=countryFormat.getHeight();
		// The total width ends at the format's right edge, with no trailing gap.
		w=countryFormat.getX()+countryFormat.getWidth();

		// final
		this.setSize(new Dimension(w,h));
		super.validate();
	}

	/** Set the required flag represented with a red asterisk. */
	public void setRequired(boolean required)
	{
		countryRequired=required;

		// the asterisk is shown only if it is required
		countryFlag.setVisible(required);
	}

	/** Get the required flag represented with a red asterisk. */
	public boolean getRequired()
	{
		return countryRequired;
	}

	/** If there is an error this method sets an error color on the component. */
	public void showErrorColor()
	{
		// The error background stays until hideErrorColor() or a successful getCountry() call.
		countryXmlField.getComponent().setBackground(new Color(255,158,153));

		// walk up the parents and select the tabs containing the component
		Container cont=countryXmlField.getComponent().getParent();
		// Every ancestor that is a JPanel placed directly in a JTabbedPane has its tab selected,
		// so the field is on screen before it takes the focus. Matching uses simple class names,
		// so subclasses with other names are skipped.
		while (cont!=null)
		{
			// check if cont is a JPanel inside a JTabbedPane
			if ((cont.getClass().getSimpleName().compareTo("JPanel")==0)
				&&(cont.getParent()!=null)&&(cont.getParent().getClass().getSimpleName().compareTo("JTabbedPane")==0))
			{
				JTabbedPane pane=(JTabbedPane)cont.getParent();
				pane.setSelectedComponent(cont);
			}
			cont=cont.getParent();
		}

		// the focus
		countryXmlField.getComponent().requestFocus();
	}

	/** Restore the background changed by the showErrorColor method. */
	public void hideErrorColor()
	{
		countryXmlField.getComponent().setBackground(countryBackground);
	}

	/** Get the country component. */
	public Country getCountry() throws ISO19115Exception,LanguageException
	{
		// Either failure, a required but empty field or a missing label in the message, colours
		// the field and is rethrown.
		try
		{
			// a required field may not be empty
			if ((countryRequired==true)
			&&(countryXmlField.getString().length()==0))
			{
				throw new ISO19115Exception(Language.getInstance().
					getLabel("country")+
					Language.getInstance().getLabel("msgIsRequired"));
			}

			// The error colour is cleared only after the required check has passed.
			hideErrorColor();

			// set the content value into the component
			country.setContent(countryXmlField.getString());
		}
		catch (ISO19115Exception iso)
		{
			showErrorColor();
			throw iso;
		}
		catch (LanguageException lan)
		{
			showErrorColor();
			throw lan;
		}

		// The same Country instance is returned on every call, and each call overwrites its
		// content.
		return country;
	}

	/** Set country value. */
	public void setCountry(Country country)
	{
		// A null country clears the text field.
		if (country!=null)
		{
			countryXmlField.setString(country.getContent());
		}
		else countryXmlField.setString("");
	}

	/** Set the controls to the relative values. */
	public void set(Node node) throws ISO19115Exception
	{
		// The node is parsed into this component's own Country, which then fills the text field.
		country.set(node);

		setCountry(country);
	}

	/** Change the language. */
	public void setLanguage() throws LanguageException
	{
		countryLabel.setText(Language.getInstance().getLabel("country"));
		countryLabel.setToolTipText(Language.getInstance().
			getLabelToolTip("country","country"));

		countryXmlField.getComponent().setToolTipText(
			Language.getInstance().getDefinition("country"));

		countryFormat.setText(Language.getInstance().getFormat("country"));
		countryFormat.setToolTipText(Language.getInstance().getFormat("country"));
	}

	/** Enable/disable the component. */
	public void setEnabled(boolean enabled)
	{
		countryLabel.setEnabled(enabled);
		countryFlag.setEnabled(enabled);
		countryXmlField.getComponent().setEnabled(enabled);
		countryFormat.setEnabled(enabled);
		countryButton.setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/** Enable/disable the focus. */
	public void setFocusable(boolean focusable)
	{
		countryLabel.setFocusable(focusable);
		countryFlag.setFocusable(focusable);
		countryXmlField.getComponent().setFocusable(focusable);
		countryFormat.setFocusable(focusable);

		super.setFocusable(focusable);
	}

	/** Get the country label. */
	public JLabel getLabel()
	{
		return countryLabel;
	}

	/** Get the country flag. */
	public JLabel getFlag()
	{
		return countryFlag;
	}

	/** Get the country field. */
	public XmlField getXmlField()
	{
		return countryXmlField;
	}

	/** Get the country component. JTextField */
	public JTextField getTextField()
	{
		// This throws ClassCastException if the field's component is not a JTextField.
		return (JTextField)countryXmlField.getComponent();
	}

	/** Get the country format. */
	public JLabel getFormat()
	{
		return countryFormat;
	}
	
	/** set associated XmlComponentEditorFactory. */
	public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory)
	{
		// Only the button's visibility changes here, so call validate() afterwards to give the
		// button its slot.
		countryEditorFactory=xmlComponentEditorFactory;

		if (countryEditorFactory!=null)
		{
			countryButton.setVisible(true);
		}
		else
		{
			countryButton.setVisible(false);
		}
	}

	/** Handle the edit button action. */
	private void countryEditActionPerformed(ActionEvent evt)
	{
		boolean newOne=false;
	}
}
