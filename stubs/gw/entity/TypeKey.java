// Stand-in for the host: a value of a typelist.
package gw.entity;

public interface TypeKey extends Comparable<TypeKey> {
  String getCode();

  String getDisplayName();
}
