/*
 * Renders a Properties table as a text block: a banner holding the title between runs of equals
 * signs, one line per property name with its value, and a closing rule. Every line ends with the
 * platform line separator, or a newline if none is set.
 */
package app.mqtt.util;

import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.logging.Logger;
import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

public class PropertyFormatter {
    private static final String className = ClientComms.class.getName();
    private static final Logger logger = LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);
    private static final String lineSeparator = System.getProperty("line.separator", "\n");

    public static String formatProperties(Properties aProperties, String aTitle) {
        StringBuffer propBuffer = new StringBuffer();
        Enumeration<?> propList = aProperties.propertyNames();
        StringBuilder bannerMessage = new StringBuilder(String.valueOf(lineSeparator));
        bannerMessage.append("==============");
        bannerMessage.append(" ");
        bannerMessage.append(aTitle);
        bannerMessage.append(" ");
        bannerMessage.append("==============");
        bannerMessage.append(lineSeparator);
        StringBuffer propBuffer2 = propBuffer.append(bannerMessage.toString());
        while (propList.hasMoreElements()) {
            String property = (String) propList.nextElement();
            // Names are padded to 28 columns so the colons line up; a longer name is kept whole
            // and pushes its value right.
            StringBuilder message = new StringBuilder(String.valueOf(padRight(property, 28, ' ')));
            message.append(":  ");
            message.append(aProperties.get(property));
            message.append(lineSeparator);
            propBuffer2.append(message.toString());
        }
        propBuffer2.append("==========================================" + lineSeparator);
        return propBuffer2.toString();
    }

    public static String padRight(String source, int newLength, char padding) {
        // A source already at or past newLength comes back unchanged and is never cut.
        if (source.length() >= newLength) {
            return source;
        }
        StringBuffer dest = new StringBuffer(newLength);
        dest.append(source);
        // Appends newLength minus the current length pad chars, so "host" padded to 6 gives "host"
        // plus two spaces.
        for (int i = newLength - source.length(); i - 1 >= 0; i--) {
            dest.append(padding);
        }
        return dest.toString();
    }
}
