// Stand-in for the host: a persistent bean.
package gw.pl.persistence.core;

public interface Bean {
  Key getID();

  String getPublicID();

  Bundle getBundle();
}
