// Stand-in for the host language runtime: binary data of a bean field.
package gw.lang;

public class Blob {
}
