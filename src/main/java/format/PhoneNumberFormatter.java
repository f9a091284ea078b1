package format;

/** Joins the picked country code and the typed number into the international form the server keys on. */
public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {
    }

    /** "+98" and "0912 345 6789" give "+989123456789": spaces dropped, the trunk 0 left out. */
    public static String format(String countryCodeWithPlus, String number) {
        String digits = number.replaceAll("[^0-9]", "");
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return countryCodeWithPlus + digits;
    }
}
