/*
 * Checks that a coupling table configuration survives a write and a read of its XML. Fields of the
 * connection, the main query and both modus queries are set, and the XML text is parsed into a DOM
 * element and handed to set on a fresh configuration. That configuration must then serialise to
 * the same text, and single-field checks show that each modus keeps its own query.
 */
package sylafen.downloadmanager;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import sylafen.automatic.Col;

public class CouplingTableConfigurationTest {

    /** What Save writes, Open reads back: every part, modus 2 and 3 kept apart. */
    @Test
    public void configurationWrittenAndReadBack() throws Exception {
        CouplingTableConfiguration cfg = new CouplingTableConfiguration();
        cfg.getBdd().getConnectURL().setContent("jdbc:postgresql://localhost:5432/sylafen");
        ((Col) cfg.getMain().getQuery().getSelect().getCols().firstElement()).getSql().setContent("cdi_id");
        cfg.getModus2().getQuery().getWhere().setContent("cdi_id = ':$' and depth < 10");
        cfg.getModus3().getQuery().getFrom().setContent("coupling_file");
        String xml = cfg.getXml().toString();

        CouplingTableConfiguration read = new CouplingTableConfiguration();
        read.set(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement());
        // Equal texts mean set restored every part that getXml writes, in the same order, not only
        // the fields asserted below.
        assertEquals(xml, read.getXml().toString());
        assertEquals("cdi_id = ':$' and depth < 10", read.getModus2().getQuery().getWhere().getContent());
        // Modus 2 never got a from clause, so an empty one here shows the modus 3 from stayed in
        // modus 3 alone.
        assertEquals("", read.getModus2().getQuery().getFrom().getContent());
        assertEquals("coupling_file", read.getModus3().getQuery().getFrom().getContent());
    }
}
