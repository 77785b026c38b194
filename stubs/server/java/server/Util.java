// Stand-in server helpers: JSON building, dates and ranges, paging, small text utilities.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

final class Util {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int DAY = 2, MONTH = 1, YEAR = 0;

    private Util() {
    }

    static String s(String v) {
        return v == null ? "" : v;
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static boolean isMobile(String p) {
        return p != null && p.trim().matches("1\\d{10}");
    }

    static Integer toInt(String v) {
        try {
            return Integer.valueOf(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Wall-clock milliseconds (java.time, so a test host's clock shadowing of System does not apply). */
    static long millis() {
        return java.time.Instant.now().toEpochMilli();
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static LocalDateTime time(String ts) {
        try {
            return LocalDateTime.parse(ts.trim(), TS);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "yyyyMMdd", "yyyy-MM-dd", "yyyyMM" or "yyyy" (non-digits ignored); null when unreadable. */
    static LocalDate day(String v) {
        if (v == null) return null;
        String d = v.replaceAll("[^0-9]", "");
        try {
            if (d.length() >= 8) return LocalDate.of(num(d, 0, 4), num(d, 4, 6), num(d, 6, 8));
            if (d.length() == 6) return LocalDate.of(num(d, 0, 4), num(d, 4, 6), 1);
            if (d.length() == 4) return LocalDate.of(num(d, 0, 4), 1, 1);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    private static int num(String d, int a, int b) {
        return Integer.parseInt(d.substring(a, b));
    }

    /** The period unit a date text names: yyyy = YEAR, yyyyMM = MONTH, else DAY. */
    static int unit(String v) {
        int n = v == null ? 8 : v.replaceAll("[^0-9]", "").length();
        return n == 4 ? YEAR : n == 6 ? MONTH : DAY;
    }

    /** A half-open time range [from, to) with the period unit used to label it. */
    static final class Range {
        final LocalDateTime from, to;
        final int unit;

        Range(LocalDateTime from, LocalDateTime to, int unit) {
            this.from = from;
            this.to = to;
            this.unit = unit;
        }

        boolean contains(String ts) {
            LocalDateTime t = time(ts);
            return t != null && (from == null || !t.isBefore(from)) && (to == null || t.isBefore(to));
        }

        String label(String ts) {
            return ts.substring(0, unit == YEAR ? 4 : unit == MONTH ? 7 : 10);
        }

        /** Every period label from 'from' up to 'to' (at most 400). */
        List<String> labels() {
            List<String> out = new ArrayList<>();
            LocalDateTime t = from;
            while (t != null && to != null && t.isBefore(to) && out.size() < 400) {
                out.add(label(t.format(TS)));
                t = unit == YEAR ? t.plusYears(1) : unit == MONTH ? t.plusMonths(1) : t.plusDays(1);
            }
            return out;
        }
    }

    /**
     * Bill lists: the first page sends begindate = enddate = the day, later pages send enddate =
     * the next day; both mean that one day. So the end is exclusive, and an end not after the
     * begin means the begin day alone. Empty texts leave that side open.
     */
    static Range billRange(String begin, String end) {
        LocalDate b = day(begin), e = day(end);
        if (b != null && (e == null || !e.isAfter(b))) e = b.plusDays(1);
        return new Range(b == null ? null : b.atStartOfDay(), e == null ? null : e.atStartOfDay(), DAY);
    }

    /**
     * Statistics: begin and end periods both included; their length picks the unit (yyyy, yyyyMM,
     * yyyyMMdd). A missing begin means the last 'defaultDays' days up to the end (today if none).
     */
    static Range statRange(String begin, String end, int defaultDays) {
        int unit = empty(begin) ? (empty(end) ? DAY : unit(end)) : unit(begin);
        LocalDate e = day(end), b = day(begin);
        if (e == null) e = LocalDate.now();
        if (b == null) b = unit == DAY ? e.minusDays(Math.max(defaultDays - 1, 0)) : e;
        if (unit == YEAR) {
            b = b.withDayOfYear(1);
            e = e.withDayOfYear(1).plusYears(1);
        } else if (unit == MONTH) {
            b = b.withDayOfMonth(1);
            e = e.withDayOfMonth(1).plusMonths(1);
        } else {
            e = e.plusDays(1);
        }
        if (e.isBefore(b)) e = b.plusDays(1);
        return new Range(b.atStartOfDay(), e.atStartOfDay(), unit);
    }

    /** {currPage,pageSize,totalCount,totalPage,list} of the page asked for (pages from 1). */
    static JsonObject page(List<? extends JsonElement> all, String currPage, String pageSize) {
        Integer p = toInt(s(currPage)), n = toInt(s(pageSize));
        int page = p == null || p < 1 ? 1 : p, size = n == null || n < 1 ? 20 : Math.min(n, 1000);
        int total = all.size(), pages = (total + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) list.add(all.get(i));
        JsonObject o = obj("currPage", page, "pageSize", size, "totalCount", total, "totalPage", pages);
        o.add("list", list);
        return o;
    }

    /** A JSON object from alternating keys and values; a null value becomes "". */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e instanceof JsonNull) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON array of strings, or else a comma/space/newline separated list. */
    static List<String> strings(String text) {
        List<String> out = new ArrayList<>();
        if (empty(text)) return out;
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString().trim());
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        for (String p : text.split("[,;\\s]+")) if (!p.isEmpty()) out.add(p.trim());
        return out;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive()) out.add(x.getAsString().trim());
        }
        return out;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String[] BOUNDS = {"阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃", "妈",
            "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};

    /** The index letter of a name: its first Latin letter, the pinyin initial of a Chinese one, else "#". */
    static String initial(String name) {
        if (empty(name)) return "#";
        String first = name.trim().substring(0, 1);
        char c = first.charAt(0);
        if (c < 128) return Character.isLetter(c) ? first.toUpperCase(Locale.ROOT) : "#";
        if (c < 0x4E00 || c > 0x9FA5) return "#";
        Collator cn = Collator.getInstance(Locale.CHINA);
        String letter = "#";
        for (int i = 0; i < BOUNDS.length; i++) if (cn.compare(first, BOUNDS[i]) >= 0) letter = LETTERS.substring(i, i + 1);
        return letter;
    }

    private static final int[] COLORS = {0xFF4A90E2, 0xFF50E3C2, 0xFFF5A623, 0xFFD0021B, 0xFF7ED321, 0xFF9013FE,
            0xFFB8E986, 0xFFF8E71C, 0xFF8B572A, 0xFF417505};

    /** An ARGB chart colour for the i-th series. */
    static int color(int i) {
        return COLORS[Math.abs(i) % COLORS.length];
    }
}
