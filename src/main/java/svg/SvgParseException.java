/*
 * A checked exception carrying only a message; SvgDocument.parse throws it.
 */
package svg;

public class SvgParseException extends Exception {
    public SvgParseException(String message) {
        super(message);
    }
}
