// Stand-in for the host: the languages of the server and running work in one of them.
package gw.api.util;

import gw.i18n.ILocale;
import gw.pl.util.GWRunnable;

import java.util.List;

import typekey.LanguageType;

public class LocaleUtil {
  public static List<LanguageType> getAllLanguages() {
    return LanguageType.getTypeKeys();
  }

  public static ILocale toLanguage(LanguageType language) {
    return language::getCode;
  }

  /** Runs the work; the stand-in keeps one value per localized field, whatever the language. */
  public static void runAsCurrentLocaleAndLanguage(ILocale locale, ILocale language, GWRunnable work) {
    work.run();
  }
}
