// Stand-in written for this app for the UPnP control-point library: the XML parser that reads
// descriptions, SOAP responses and event bodies into XmlNode trees (javax.xml DOM underneath).
package unnamed;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DocumentParser {

    /** Element names are local names, so "s:Envelope" reads as "Envelope". */
    public XmlNode parse(byte[] data) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(data)).getDocumentElement();
        return toNode(root);
    }

    private static XmlNode toNode(Element element) {
        String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
        XmlNode node = new XmlNode(name);
        StringBuilder text = new StringBuilder();
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                node.children.add(toNode((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE
                    || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        node.text = text.toString();
        return node;
    }
}
