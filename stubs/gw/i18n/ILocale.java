// Stand-in for the host: a locale or language.
package gw.i18n;

public interface ILocale {
  String getCode();
}
