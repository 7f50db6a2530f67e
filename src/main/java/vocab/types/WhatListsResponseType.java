/*
 * The whatLists reply wrapper. Its list descriptions and error flag fill the holders of
 * VocabPortType.whatLists.
 */
package vocab.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Reply of whatLists. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "whatListsResponseType", propOrder = {"codeTableType", "error"})
public class WhatListsResponseType {
    protected List<CodeTableTypeType> codeTableType;
    protected Boolean error;
}
