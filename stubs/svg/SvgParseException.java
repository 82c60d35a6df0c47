// Stand-in for an SVG rendering library's parse exception (not served to this build).
package svg;

public class SvgParseException extends Exception {
    public SvgParseException(String message) {
        super(message);
    }
}
