// Stand-in backend, accounting (shared/notes/server.md §3.5): AccountRecordApi (entries, tags,
// day pages, header totals) and AccountStatApi (groupings by item, worker, month, search, unpaid).
package stubserver;

import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/**
 * Registers the accounting routes on the StubServer and answers them from the in-memory Store
 * carried by each Call. Entries are added, edited and flagged deleted in c.db.accounts, and tags
 * in c.db.tags. Every read first builds a Scope through c.db.scope, so totals only cover the
 * entries and work records the caller may see. Amounts are grouped by day, month or year in
 * reverse-ordered TreeMaps, so the newest group comes first. Item codes run 10 to 40, and the item
 * helper maps tab indexes 0 to 3 onto them.
 */
final class Accounting {
    private Accounting() {}

    static final String A = "worksite-api/v1/jigong/worksiteAccountRecord/";
    static final String T = "worksite-api/v1/jigong/worksiteAccountRecordTypeTag/";
    static final String S = "worksite-api/v1/statistics/account/";

    static void register(StubServer s) {
        // ---- entries ----
        s.on("POST", A + "addSalary", c -> {
            J b = c.b();
            Store.Project p = c.db.visible(c.uid(), b.l("projectId"));
            Store.Scope sc = c.db.scope(c.uid(), p);
            List<Store.ProjectWorker> rows = new ArrayList<>();
            for (long id : b.longs("projectWorkerIds")) rows.add(Projects.row(c.db, p, id));
            if (rows.isEmpty()) rows.add(Projects.selfRow(c.db, c.me, p));
            for (Store.ProjectWorker w : rows) if (!sc.pws.contains(w.id)) throw err("403", "无权为该工人记账");
            check(c, b);
            for (Store.ProjectWorker w : rows) {
                Store.AccountRecord a = add(c, p, 10, b);
                a.projectWorkerId = w.id;
                a.workerId = w.workerId;
            }
            return null;
        });
        s.on("POST", A + "add", c -> {
            J b = c.b();
            Store.Project p = Projects.managed(c, b.l("projectId"));
            int item = item(b.i("item"));
            if (item < 20 || item > 40) throw err("400", "记账类型不正确");
            long tag = b.l("accountRecordTypeId");
            if (tag > 0 && tag(c, tag).projectId != p.id) throw err("400", "分类不属于该工地");
            check(c, b);
            add(c, p, item, b).accountRecordTypeId = Math.max(tag, 0);
            return null;
        });
        s.on("POST,PUT", A + "update", c -> {
            J b = c.b();
            Store.AccountRecord a = entry(c, b.l("accountRecordId", "id"));
            if (b.has("price")) {
                if (b.d("price") <= 0 || b.d("price") > 99_999_999) throw err("400", "请输入正确的金额");
                a.price = r2(b.d("price"));
            }
            if (b.has("remark")) a.remark = b.s("remark");
            if (b.has("remarkImgs", "imgs")) a.remarkImgs = b.strs("remarkImgs", "imgs");
            if (b.has("recordTime") && Store.date(b.s("recordTime")) != null) a.recordTime = Store.day(b.s("recordTime"));
            return null;
        });
        s.on("DELETE,POST", A + "deleteAccountRecord", c -> { entry(c, c.ql("accountRecordId")).deleted = true; return null; });
        s.on("GET", A + "basicInfo", c -> dtl(c.db, entry(c, c.ql("accountRecordId"))));
        s.on("POST", A + "queryAccountRecordPageInfo", c -> {
            J b = c.b();
            return days(c.db, view(c, b.l("projectId")), b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
        for (String name : new String[]{"queryProjectTotalPay", "queryTotalSettleSalary", "queryRemainingSalary"})
            s.on("POST", A + name, c -> {
                J b = c.b();
                Store.Scope sc = c.db.scope(c.uid(), c.db.visible(c.uid(), b.l("projectId")));
                return top(c.db, c.db.recordsIn(sc), c.db.accountsIn(sc), x -> true,
                        Store.date(b.s("startDate", "startTime")), Store.date(b.s("endDate", "endTime")));
            });

        // ---- tags ----
        s.on("POST", T + "queryTagList", c -> {
            J b = c.b();
            Store.Project p = c.db.visible(c.uid(), b.l("projectId"));
            int item = item(b.i("item", "type"));
            String name = b.s("tagName");
            List<Object> out = new ArrayList<>();
            for (Store.AccountTag t : c.db.tags)
                if (!t.deleted && t.projectId == p.id && t.item == item && (name.isEmpty() || t.tagName.contains(name)))
                    out.add(m("accountRecordTypeId", t.id, "createTime", t.createTime, "item", t.item, "projectId", t.projectId,
                            "userId", t.userId, "tagName", t.tagName, "type", 0, "choose", 0));
            return out;
        });
        s.on("PUT,POST", T + "saveTypeTag", c -> {
            J b = c.b();
            Store.Project p = Projects.managed(c, b.l("projectId"));
            int item = item(b.i("item", "type"));
            String name = b.s("tagName").trim();
            if (name.isEmpty()) throw err("400", "请输入分类名称");
            for (Store.AccountTag t : c.db.tags)
                if (!t.deleted && t.projectId == p.id && t.item == item && t.tagName.equals(name)) throw err("400", "分类已存在");
            Store.AccountTag t = new Store.AccountTag();
            t.id = c.db.nextId();
            t.projectId = p.id;
            t.userId = c.uid();
            t.item = item;
            t.tagName = name;
            t.createTime = c.now();
            c.db.tags.add(t);
            return null;
        });
        s.on("DELETE,POST", T + "{accountRecordTagId}/deleteInfo", c -> {
            Store.AccountTag t = tag(c, c.pl("accountRecordTagId"));
            Projects.managed(c, t.projectId);
            t.deleted = true;
            return null;
        });

        // ---- statistics ----
        s.on("GET", S + "{workerId}/getEditSettleInfoAllList", c -> {
            long wid = c.pl("workerId");
            List<Store.WorkRecord> rs = new ArrayList<>();
            List<Store.AccountRecord> as = new ArrayList<>();
            for (Store.Scope sc : scopes(c, c.ql("projectId"))) {
                for (Store.WorkRecord r : c.db.recordsIn(sc)) if (wid <= 0 || r.workerId == wid) rs.add(r);
                for (Store.AccountRecord a : c.db.accountsIn(sc)) if (a.item == 10 && (wid <= 0 || a.workerId == wid)) as.add(a);
            }
            return top(c.db, rs, as, x -> true, null, null);
        });
        s.on("POST", S + "getOtherItemSumByProject", c -> {
            J b = c.b();
            Store.Scope sc = c.db.scope(c.uid(), c.db.visible(c.uid(), b.l("projectId")));
            int item = item(b.i("item"));
            long tag = b.l("accountRecordTagId", "accountRecordTypeId");
            return top(c.db, c.db.recordsIn(sc), c.db.accountsIn(sc), a -> a.item == item && (tag <= 0 || a.accountRecordTypeId == tag), null, null);
        });
        s.on("POST", S + "getProjectSumByItemNew", c -> {
            Store.Scope sc = view(c, c.b().l("projectId"));
            List<Object> out = new ArrayList<>();
            for (int item = 10; item <= 40; item += 10) {
                int it = item;
                List<Store.AccountRecord> as = c.db.accountsIn(sc).stream().filter(a -> a.item == it).toList();
                if (as.isEmpty()) continue;
                Map<String, Object> row = ym(c.db, it, 0, 0, sc.p, -1, sum(as), it == 10 ? sum(as) : 0, -1, "", "");
                row.put("itemName", itemName(it));
                row.put("monthList", months(c.db, sc.p, it, as));
                out.add(row);
            }
            return out;
        });
        s.on("POST", S + "queryProjectSumByWorker", c -> {
            Store.Scope sc = view(c, c.b().l("projectId"));
            Map<Long, Double> by = new LinkedHashMap<>();
            for (Store.AccountRecord a : c.db.accountsIn(sc)) if (a.item == 10) by.merge(a.workerId, a.price, Double::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            by.forEach((w, v) -> out.add(m("projectId", sc.p.id, "workerId", w, "workerName", workerName(c.db, w), "totalSettlePrice", r2(v))));
            out.sort((x, y) -> Double.compare((Double) y.get("totalSettlePrice"), (Double) x.get("totalSettlePrice")));
            return out;
        });
        s.on("POST", S + "queryProjectSumByTimeNew", c -> {
            Store.Scope sc = view(c, c.b().l("projectId"));
            TreeMap<String, Double> by = new TreeMap<>(Comparator.reverseOrder());
            for (Store.AccountRecord a : c.db.accountsIn(sc)) if (a.item != 40) by.merge(a.recordTime.substring(0, 7), a.price, Double::sum);
            List<Object> out = new ArrayList<>();
            by.forEach((mon, v) -> out.add(m("projectId", sc.p.id, "date", mon, "projectName", sc.p.projectName, "totalPayPrice", r2(v))));
            return out;
        });
        s.on("POST", S + "querySettleSalary", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            int type = b.i("type");
            double noPaid = 0, paid = 0;
            List<Object> rows = new ArrayList<>();
            for (Store.ProjectWorker w : c.db.projectWorkers) {
                if (!sc.pws.contains(w.id)) continue;
                double wage = 0, settle = 0;
                for (Store.WorkRecord r : c.db.recordsIn(sc)) if (r.projectWorkerId == w.id) wage += Wage.of(c.db, r);
                for (Store.AccountRecord a : c.db.accountsIn(sc)) if (a.item == 10 && a.projectWorkerId == w.id) settle += a.price;
                double remain = r2(wage - settle);
                noPaid += Math.max(remain, 0);
                paid += settle;
                boolean keep = type == 0 ? remain > 0 : remain <= 0 && (wage > 0 || settle > 0);
                if (keep) rows.add(m("isSettle", remain <= 0 ? 1 : 0, "projectName", sc.p.projectName, "workerName", workerName(c.db, w.workerId),
                        "remainSalary", remain, "totalSalary", r2(wage), "totalSettlePrice", r2(settle)));
            }
            return m("projectName", sc.p.projectName, "totalNoSalaryPrice", r2(noPaid), "totalSalaryPrice", r2(paid), "workerVoList", rows);
        });
        s.on("GET", S + "{workerId}/getEditSettleInfoDetailInfoAllList", c -> {
            long wid = c.pl("workerId");
            List<Object> heads = new ArrayList<>(), groups = new ArrayList<>();
            for (Store.Scope sc : scopes(c, c.ql("projectId"))) {
                List<Store.AccountRecord> as = c.db.accountsIn(sc).stream().filter(a -> a.item == 10 && (wid <= 0 || a.workerId == wid)).toList();
                if (as.isEmpty() && sc.p.id != c.ql("projectId")) continue;
                heads.add(m("projectName", sc.p.projectName, "totalSettlePrice", r2(sum(as))));
                groups.add(gong(c.db, sc.p, as));
            }
            return m("accountRecordStatisticsDetailInfoVoList", heads, "accountSummaryListInfoVoList", groups);
        });
        s.on("POST", S + "queryItemTagTotalByProject", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            return gong(c.db, sc.p, filter(c.db, sc, item(b.i("item")), b.l("accountRecordTagId", "accountRecordTypeId"), 0, null));
        });
        s.on("POST", S + "getDetailSumByProject", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            int year = b.i("year"), month = b.i("month");
            String prefix = year <= 0 ? "" : month <= 0 ? year + "-" : String.format("%d-%02d", year, month);
            return days(c.db, filter(c.db, sc, item(b.i("item")), b.l("accountRecordTypeId"), b.l("workerId"), a -> a.recordTime.startsWith(prefix)),
                    b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
        s.on("POST", S + "getDetailSumByProjectNew", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            String date = b.s("date").trim();
            String prefix = date.isEmpty() ? "" : date.length() <= 7 ? Store.day(date).substring(0, 7) : Store.day(date);
            return days(c.db, filter(c.db, sc, item(b.i("item")), 0, b.l("workerId"), a -> a.recordTime.startsWith(prefix)),
                    b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
        s.on("POST", S + "getDetailSumBySearchProjectNew", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            return days(c.db, search(c.db, sc, item(b.i("item")), b.s("searchName")), b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
        s.on("POST", S + "querySearchProjectInfo", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            return years(c.db, sc.p, search(c.db, sc, item(b.i("item")), b.s("searchName")));
        });
        s.on("POST", S + "queryProjectSumByMonthItem", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            int year = b.i("year");
            return months(c.db, sc.p, item(b.i("item")), filter(c.db, sc, item(b.i("item")), 0, 0, a -> year <= 0 || a.recordTime.startsWith(year + "-")));
        });
        s.on("POST", S + "getProjectSumByYearItem", c -> {
            J b = c.b();
            Store.Scope sc = view(c, b.l("projectId"));
            List<Store.AccountRecord> as = filter(c.db, sc, item(b.i("item")), b.l("accountRecordTagId"), 0, null);
            List<Object> ys = new ArrayList<>();
            byYear(as).forEach((y, list) -> {
                List<Object> ms = new ArrayList<>();
                byMonth(list).forEach((mo, ml) -> {
                    Map<String, Object> r = ym(c.db, item(b.i("item")), y, mo, sc.p, -1, sum(ml), settle(ml), -1, "", "");
                    r.put("itemName", itemName(item(b.i("item"))));
                    r.put("monthList", new ArrayList<>());
                    ms.add(r);
                });
                ys.add(m("year", y, "projectId", sc.p.id, "totalPayPrice", r2(sum(list)), "projectName", sc.p.projectName, "accountSummaryItemMonthListVos", ms));
            });
            return m("projectName", sc.p.projectName, "accountSummaryItemYearListVos", ys);
        });
        s.on("POST", S + "queryProjectSumByTime", c -> {
            Store.Scope sc = view(c, c.b().l("projectId"));
            List<Store.AccountRecord> as = c.db.accountsIn(sc).stream().filter(a -> a.item != 40).toList();
            List<Object> ys = new ArrayList<>();
            byYear(as).forEach((y, list) -> ys.add(m("year", y, "projectId", sc.p.id, "totalPayPrice", r2(sum(list)),
                    "projectName", sc.p.projectName, "accountSummaryItemMonthListVos", months(c.db, sc.p, 0, list))));
            return m("projectName", sc.p.projectName, "accountSummaryItemYearListVos", ys);
        });
    }

    // ---- helpers ----

    /** Write-screen tabs send 0..3; screens and stats use 10..40. */
    static int item(int v) { return v >= 0 && v <= 3 ? (v + 1) * 10 : v; }

    static String itemName(int item) {
        return switch (item) { case 10 -> "借支"; case 20 -> "材料"; case 30 -> "杂费"; case 40 -> "入款"; default -> ""; };
    }

    private static void check(Call c, J b) {
        if (b.d("price") <= 0 || b.d("price") > 99_999_999) throw err("400", "请输入正确的金额");
        LocalDate d = Store.date(b.s("recordTime"));
        if (d == null) throw err("400", "请选择日期");
        if (d.isAfter(c.db.today())) throw err("400", "不能选择未来的日期");
    }

    private static Store.AccountRecord add(Call c, Store.Project p, int item, J b) {
        Store.AccountRecord a = new Store.AccountRecord();
        a.id = c.db.nextId();
        a.projectId = p.id;
        a.item = item;
        a.price = r2(b.d("price"));
        a.recordTime = Store.day(b.s("recordTime"));
        a.remark = b.s("remark");
        a.remarkImgs = b.strs("remarkImgs", "imgs");
        a.createUserId = c.uid();
        a.createTime = c.now();
        c.db.accounts.add(a);
        return a;
    }

    private static Store.AccountTag tag(Call c, long id) {
        for (Store.AccountTag t : c.db.tags) if (t.id == id && !t.deleted) return t;
        throw err("404", "分类不存在");
    }

    private static Store.AccountRecord entry(Call c, long id) {
        for (Store.AccountRecord a : c.db.accounts)
            if (a.id == id && !a.deleted) {
                Store.Scope sc = c.db.scope(c.uid(), c.db.visible(c.uid(), a.projectId));
                if (!c.db.accountsIn(sc).contains(a)) throw err("403", "无权查看该记账");
                return a;
            }
        throw err("404", "记账记录不存在");
    }

    private static Store.Scope view(Call c, long projectId) { return c.db.scope(c.uid(), c.db.visible(c.uid(), projectId)); }

    /** One project, or every visible project when projectId is -1 (or 0). */
    static List<Store.Scope> scopes(Call c, long projectId) {
        List<Store.Scope> out = new ArrayList<>();
        if (projectId > 0) out.add(view(c, projectId));
        else for (Store.Project p : c.db.projectsOf(c.uid())) out.add(c.db.scope(c.uid(), p));
        return out;
    }

    static String workerName(Store db, long workerId) {
        Store.Worker w = db.worker(workerId);
        return w == null ? "" : w.workerName;
    }

    static String tagName(Store db, long tagId) {
        for (Store.AccountTag t : db.tags) if (t.id == tagId) return t.tagName;
        return "";
    }

    static double sum(Collection<Store.AccountRecord> as) { return r2(as.stream().mapToDouble(a -> a.price).sum()); }

    static double settle(Collection<Store.AccountRecord> as) { return r2(as.stream().filter(a -> a.item == 10).mapToDouble(a -> a.price).sum()); }

    static double pay(Collection<Store.AccountRecord> as) { return r2(as.stream().filter(a -> a.item != 40).mapToDouble(a -> a.price).sum()); }

    /** Entries of a scope by item (<=0 all), tag (<=0 all), worker (<=0 all) and an extra test. */
    private static List<Store.AccountRecord> filter(Store db, Store.Scope sc, int item, long tag, long worker, Predicate<Store.AccountRecord> more) {
        List<Store.AccountRecord> out = new ArrayList<>();
        for (Store.AccountRecord a : db.accountsIn(sc))
            if ((item <= 0 || a.item == item) && (tag <= 0 || a.accountRecordTypeId == tag) && (worker <= 0 || a.workerId == worker)
                    && (more == null || more.test(a))) out.add(a);
        return out;
    }

    private static List<Store.AccountRecord> search(Store db, Store.Scope sc, int item, String q) {
        return filter(db, sc, item, 0, 0, a -> q.isEmpty() || a.remark.contains(q)
                || (a.item == 10 ? workerName(db, a.workerId) : tagName(db, a.accountRecordTypeId)).contains(q));
    }

    static Map<String, Object> dtl(Store db, Store.AccountRecord a) {
        Store.Project p = null;
        for (Store.Project x : db.projects) if (x.id == a.projectId) p = x;
        String wn = workerName(db, a.workerId);
        return m("accountRecordId", a.id, "projectId", a.projectId, "projectName", p == null ? "" : p.projectName, "item", a.item,
                "itemName", itemName(a.item), "accountRecordTypeId", a.accountRecordTypeId, "tagName", tagName(db, a.accountRecordTypeId),
                "workerId", a.workerId, "projectWorkerId", a.projectWorkerId, "workerName", wn, "curWorkerName", wn, "curPrice", a.price,
                "curRemark", a.remark, "curRemarkImgs", GSON.toJson(a.remarkImgs), "recordTime", a.recordTime, "createTime", a.createTime);
    }

    /** PageResponse over days (newest first) of AccountingHomeDay. */
    static Map<String, Object> days(Store db, Store.Scope sc, int pageNum, int pageSize) {
        return days(db, db.accountsIn(sc), pageNum, pageSize);
    }

    static Map<String, Object> days(Store db, List<Store.AccountRecord> as, int pageNum, int pageSize) {
        TreeMap<String, List<Store.AccountRecord>> by = new TreeMap<>(Comparator.reverseOrder());
        for (Store.AccountRecord a : as) by.computeIfAbsent(a.recordTime, k -> new ArrayList<>()).add(a);
        List<Object> rows = new ArrayList<>();
        by.forEach((day, list) -> {
            list.sort((x, y) -> Long.compare(y.id, x.id));
            List<Object> dl = new ArrayList<>();
            for (Store.AccountRecord a : list) dl.add(dtl(db, a));
            rows.add(m("recordTime", day, "totalPayPrice", pay(list), "recordList", dl));
        });
        return page(rows, pageNum, pageSize);
    }

    /** AccountingTopResp: pay fields over entries passing payF; settle, wage and remain over all. */
    static Map<String, Object> top(Store db, List<Store.WorkRecord> rs, List<Store.AccountRecord> as, Predicate<Store.AccountRecord> payF,
                                   LocalDate from, LocalDate to) {
        String month = db.today().toString().substring(0, 7);
        double pay = 0, payMonth = 0, settle = 0, settleMonth = 0, settleAll = 0, wage = 0, wageAll = 0;
        for (Store.AccountRecord a : as) {
            boolean inRange = Projects.in(a.recordTime, from, to), inMonth = a.recordTime.startsWith(month);
            if (a.item != 40 && payF.test(a)) {
                if (inRange) pay += a.price;
                if (inMonth) payMonth += a.price;
            }
            if (a.item == 10) {
                settleAll += a.price;
                if (inRange) settle += a.price;
                if (inMonth) settleMonth += a.price;
            }
        }
        for (Store.WorkRecord r : rs) {
            double w = Wage.of(db, r);
            wageAll += w;
            if (Projects.in(r.recordTime, from, to)) wage += w;
        }
        return m("totalPayMonthPrice", r2(payMonth), "totalPayPrice", r2(pay), "totalSettlePrice", r2(settle), "totalSalary", r2(wage),
                "remainingSalary", r2(wageAll - settleAll), "totalSettleMonthPrice", r2(settleMonth));
    }

    static TreeMap<Integer, List<Store.AccountRecord>> byYear(List<Store.AccountRecord> as) {
        TreeMap<Integer, List<Store.AccountRecord>> by = new TreeMap<>(Comparator.reverseOrder());
        for (Store.AccountRecord a : as) by.computeIfAbsent(Integer.parseInt(a.recordTime.substring(0, 4)), k -> new ArrayList<>()).add(a);
        return by;
    }

    static TreeMap<Integer, List<Store.AccountRecord>> byMonth(List<Store.AccountRecord> as) {
        TreeMap<Integer, List<Store.AccountRecord>> by = new TreeMap<>(Comparator.reverseOrder());
        for (Store.AccountRecord a : as) by.computeIfAbsent(Integer.parseInt(a.recordTime.substring(0, 4) + a.recordTime.substring(5, 7)), k -> new ArrayList<>()).add(a);
        return by;
    }

    /** The shared month-row shape (AccountStatYearMonth / AccountStatPersonDtlMonth / AccountStatYearCat). */
    static Map<String, Object> ym(Store db, int item, int year, int month, Store.Project p, long tag, double pay, double settle,
                                  long workerId, String workerName, String tagName) {
        return m("item", item, "month", month, "year", year, "projectId", p.id, "projectName", p.projectName, "accountRecordTypeId", tag,
                "totalPayPrice", r2(pay), "totalSettlePrice", r2(settle), "workerId", workerId, "workerName", workerName, "tagName", tagName);
    }

    /** Month rows (year*100+month keys, newest first); item 0 = mixed (pay excludes 入款). */
    static List<Object> months(Store db, Store.Project p, int item, List<Store.AccountRecord> as) {
        List<Object> out = new ArrayList<>();
        byMonth(as).forEach((ym, list) -> out.add(ym(db, item, ym / 100, ym % 100, p, -1, item == 0 ? pay(list) : sum(list), settle(list), -1, "", "")));
        return out;
    }

    /** Year → month groups (AccountStatPersonDtlYear / AccountStatSearchBean). */
    static List<Object> years(Store db, Store.Project p, List<Store.AccountRecord> as) {
        List<Object> out = new ArrayList<>();
        byYear(as).forEach((y, list) -> {
            List<Object> ms = new ArrayList<>();
            byMonth(list).forEach((k, ml) -> {
                Store.AccountRecord f = ml.get(0);
                boolean oneWorker = ml.stream().allMatch(a -> a.workerId == f.workerId);
                boolean oneTag = ml.stream().allMatch(a -> a.accountRecordTypeId == f.accountRecordTypeId);
                boolean oneItem = ml.stream().allMatch(a -> a.item == f.item);
                ms.add(ym(db, oneItem ? f.item : 0, k / 100, k % 100, p, oneTag ? f.accountRecordTypeId : -1, sum(ml), settle(ml),
                        oneWorker ? f.workerId : -1, oneWorker ? workerName(db, f.workerId) : "", oneTag ? tagName(db, f.accountRecordTypeId) : ""));
            });
            out.add(m("year", y, "totalPayPrice", sum(list), "totalSettlePrice", settle(list), "monthList", ms, "accountSummaryItemMonthListVos", ms));
        });
        return out;
    }

    /** AccountStatPersonDtlGong: one project's entries as years → months. */
    static Map<String, Object> gong(Store db, Store.Project p, List<Store.AccountRecord> as) {
        List<Object> ys = years(db, p, as);
        return m("projectName", p.projectName, "accountSummaryYearInfoVoList", ys, "accountSummaryItemYearListVos", ys);
    }
}
