// Stand-in for the host: a page (location) of the web interface.
package pcf.api;

public interface Location {
}
