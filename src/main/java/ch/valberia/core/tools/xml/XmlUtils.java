package ch.valberia.core.tools.xml;

import ch.valberia.core.ValbeRiaCore;
import ch.valberia.core.logging.LogLevel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class XmlUtils {

    /*
    Method is a wrapper around the add-on JDom version 2
     */
    public static Document getXMLDocumentFromFile(File file){
      try {
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities or DTDs
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builder.build(file);
      } catch (JDOMException e) {
          // Both parse and read errors are logged and then fall through to null, so callers must
          // check the result.
          ValbeRiaCore.logger.logStackTrace(LogLevel.ERROR, e);
      } catch (IOException e) {
          ValbeRiaCore.logger.logStackTrace(LogLevel.ERROR, e);
      }
    return null;
    }


    /*
    Method is a wrapper around the add-on JDom version 2
     */
    public static Element getRootNode(Document document){
        return document.getRootElement();
    }

    /*
    Method is a wrapper around the add-on JDom version 2
     */
    public static List<Element> getAllElementsWithName(String name, Element rootElement){
        // Only direct children with this name are returned, not deeper descendants. JDOM gives a
        // live list, so changing it changes the element.
        return rootElement.getChildren(name);
    }

    /*
    Method is a wrapper around the add-on JDom version 2
     */
    public static List<Element> getAllChildElements(Element rootElement){
        return rootElement.getChildren();
    }

    /* Get the text of the first direct child with the given name,
     * or null if there is no such child.
     */
    public static String getChildText(String childName, Element rootElement){
        return rootElement.getChildText(childName);
    }


    public static String getAttributeText(String attributeName, Element element){
        // Returns null when the element has no such attribute.
        return element.getAttributeValue(attributeName);
    }


    public static void setAttribute(String attributeName, String attributeValue, Element element){
        // An existing attribute with the same name is replaced.
        element.setAttribute(attributeName, attributeValue);
    }


}
