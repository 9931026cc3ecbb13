/*
 * Month-of-year field whose text parsing, full and short formatting, and maximum text length all
 * come from the LocaleData for the requested locale. It passes its chronology and the constant 2
 * to the superclass.
 */
package unnamed;

import java.util.Locale;

/**
 * Field that supports locale-specific text
 */
final class LocaleFieldFormat extends MonthOfYearField {

    LocaleFieldFormat(Chronology2 chronology) {
        super(chronology, 2);
    }

    @Override
    protected int parseValue(String text, Locale locale) {
        // LocaleData is looked up again on every call, so each method always uses the locale it is
        // given.
        return LocaleData.forLocale(locale).parseText(text);
    }

    @Override
    public String formatValue(int value, Locale locale) {
        return LocaleData.forLocale(locale).getText(value);
    }

    @Override
    public String formatShort(int value, Locale locale) {
        return LocaleData.forLocale(locale).getShortText(value);
    }

    @Override
    public int maxLength(Locale locale) {
        return LocaleData.forLocale(locale).getMaxLength();
    }

}
