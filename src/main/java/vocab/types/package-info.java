/**
 * Puts this package's elements in urn:vocab/types, with local elements namespace-qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:vocab/types", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package vocab.types;
