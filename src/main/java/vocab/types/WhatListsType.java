/*
 * The whatLists request wrapper. With a single field, no propOrder is needed.
 */
package vocab.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Request of whatLists. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "whatListsType")
public class WhatListsType {
    protected String categoryKey;
}
