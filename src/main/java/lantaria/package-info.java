/**
 * Puts this package's JAXB elements in urn:lantaria, with local elements namespace-qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:lantaria", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package lantaria;
