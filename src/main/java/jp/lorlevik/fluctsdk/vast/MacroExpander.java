/*
 * Replaces bracketed macro names in URL templates with values taken from the error code or the
 * environment. expand reads the template once, gathers the text between '[' and ']', and looks up
 * a resolver in the Macro enum by exact name. expandAll does this for each template in turn.
 */
package jp.lorlevik.fluctsdk.vast;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.core.env.Environment2;

public class MacroExpander {
    private final String template;

    public MacroExpander(String template) {
        this.template = template;
    }

    /**
     * Returns a new list of the same size and order as templates; a template with nothing to
     * expand is copied unchanged.
     */
    public static List<String> expandAll(List<String> templates, Environment2 environment, VastError.ErrorCode errorCode) {
        final List<String> list = new ArrayList<>();
        for (String template : templates) {
            String expanded = new MacroExpander(template).expand(environment, errorCode);
            list.add(expanded);
        }
        return list;
    }

    public String expand(Environment2 environment, VastError.ErrorCode errorCode) {
        StringBuilder result = new StringBuilder();
        // Non-null while inside an open bracket and holds the name read so far. A second '['
        // becomes part of the name, so "[a[ERRORCODE]" is left as written.
        StringBuilder macro = null;

        for (int i = 0; i < template.length(); i++) {
            char ch = template.charAt(i);
            if (macro == null) {
                if (ch == '[') {
                    macro = new StringBuilder();
                } else {
                    result.append(ch);
                }
            } else {
                if (ch == ']') {
                    String name = macro.toString();
                    String value = expandMacro(name, environment, errorCode);
                    if (value != null) {
                        result.append(value);
                    } else {
                        result.append('[');
                        result.append(name);
                        result.append(']');
                    }
                    macro = null;
                } else {
                    macro.append(ch);
                }
            }
        }
        // A bracket still open at the end is restored without a closing ']', so "a[TIME" stays
        // "a[TIME".
        if (macro != null) {
            result.append('[');
            result.append(macro.toString());
        }

        return result.toString();
    }

    private String expandMacro(String spec, Environment2 environment, VastError.ErrorCode errorCode) {
        Macro m = Macro.fromName(spec);
        if (m != null) {
            return m.resolver.resolve(environment, errorCode);
        } else {
            return null;
        }
    }

    interface MacroResolver {
        String resolve(Environment2 environment, VastError.ErrorCode errorCode);
    }

    enum Macro {
        // [Error]
        ERRORCODE("ERRORCODE", new MacroResolver() {
            @Override
            public String resolve(Environment2 environment, VastError.ErrorCode errorCode) {
                // With code 100 the macro becomes "100". With no error code, or a code flagged
                // isNotReportable, it resolves to null and "[ERRORCODE]" stays in the URL.
                if (errorCode != null && !errorCode.isNotReportable) {
                    return String.valueOf(errorCode.code);
                } else {
                    return null;
                }
            }
        }),

        // [Other]
        TIMESTAMP("TIMESTAMP", new MacroResolver() {
            @Override
            public String resolve(Environment2 environment, VastError.ErrorCode errorCode) {
                // Needs a non-null environment, because getTimestamp is called on it directly.
                return String.valueOf(environment.getTimestamp());
            }
        }),
        ;

        final String name;
        final MacroResolver resolver;

        Macro(String name, MacroResolver resolver) {
            this.name = name;
            this.resolver = resolver;
        }

        /**
         * Linear, case-sensitive search over the constants. It returns null when no name matches,
         * and expand treats that as an unknown macro.
         */
        static Macro fromName(String name) {
            Macro[] values = Macro.values();
            for (Macro m : values) {
                if (m.name.equals(name)) {
                    return m;
                }
            }
            return null;
        }
    }
}
