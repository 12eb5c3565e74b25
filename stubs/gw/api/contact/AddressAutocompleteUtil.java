// Stand-in for the host: the address helper behind the address fields' masks, autofill and validation.
package gw.api.contact;

import entity.Address;

import java.util.Map;

import typekey.Country;

public class AddressAutocompleteUtil {
  /** Postal code formats by country code: # stands for a digit. */
  private static final Map<String, String> POSTAL_CODE_MASKS = Map.of("US", "#####");

  /** The input mask of the field for the address's country, or null when it has none. */
  public static String getInputMask(Address address, String field) {
    Country country = address == null ? null : address.getCountry();
    return country != null && field.equals("PostalCode") ? POSTAL_CODE_MASKS.get(country.getCode()) : null;
  }

  /** Autofill looks the field up in the zone data by the other fields; the stand-in has no zone data, so it finds nothing. */
  public static Object getAutofillValue(Country country, String field, String[] names, Object[] values) {
    return null;
  }

  /** Fills the address's other fields from this one through the zone data; with none, the address stays as it is. */
  public static void autofillAddress(Address address, String field) {
  }

  /** A message when the field does not fit the address: a city has no digits, an address in a country has a state, a postal code fits the country's mask. */
  public static String validate(Address address, String field) {
    if (address == null) {
      return null;
    }
    Object value = address.getFieldValue(field);
    switch (field) {
      case "City":
        return value != null && value.toString().matches(".*\\d.*") ? "City: a city name has no digits" : null;
      case "State":
        return value == null && address.getCountry() != null ? "State: required in " + address.getCountry().getCode() : null;
      case "PostalCode":
        String mask = getInputMask(address, field);
        return value != null && mask != null && !value.toString().matches(mask.replace("#", "\\d"))
            ? "PostalCode: does not match " + mask : null;
      default:
        return null;
    }
  }
}
