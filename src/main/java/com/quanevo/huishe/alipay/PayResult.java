/*
 * Splits the SDK's raw result string into its three known fields: the constructor walks it once
 * and hands each top-level segment to read, which fills the fields the getters return.
 */
package com.quanevo.huishe.alipay;

/**
 * The result string the payment provider's SDK gives:
 * "resultStatus={9000};result={...};memo={...}", the braces optional. Status "9000" means paid,
 * "8000" still being confirmed; anything else is unpaid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // depth counts open braces, so a ';' inside a braced value does not end a segment; a '}'
        // with no open brace is ignored.
        int depth = 0;
        int start = 0;
        // Runs one past the end and treats that spot as ';' so the last segment is read without a
        // trailing separator; e.g. "resultStatus={9000};memo={a;b}" yields "resultStatus={9000}"
        // and "memo={a;b}".
        for (int i = 0; i <= rawResult.length(); i++) {
            char c = i < rawResult.length() ? rawResult.charAt(i) : ';';
            if (c == '{') {
                depth++;
            } else if (c == '}' && depth > 0) {
                depth--;
            } else if (c == ';' && depth == 0) {
                read(rawResult.substring(start, i));
                start = i + 1;
            }
        }
    }

    /**
     * Splits at the first '=', trims both sides and strips one outer brace pair; segments without
     * '=' and unknown keys are dropped, so a field absent from the input stays null.
     */
    private void read(String pair) {
        int eq = pair.indexOf('=');
        if (eq < 0) {
            return;
        }
        String key = pair.substring(0, eq).trim();
        String value = pair.substring(eq + 1).trim();
        if (value.startsWith("{") && value.endsWith("}")) {
            value = value.substring(1, value.length() - 1);
        }
        if ("resultStatus".equals(key)) {
            resultStatus = value;
        } else if ("result".equals(key)) {
            result = value;
        } else if ("memo".equals(key)) {
            memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
