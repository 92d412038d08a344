// Stand-in backend, work statistics and salary (shared/notes/server.md §3.6): StatisticsApi
// (missing from the app; §2.2 paths, prefix daltato-api/v1/statistics/workAccount/), grouping a
// worker's records and 借支 by project, year, month and day with the Wage engine.
package stubserver;

import java.time.YearMonth;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

final class Statistics {
    private Statistics() {}

    static final String S = "daltato-api/v1/statistics/workAccount/";

    /** One project's records and item-10 entries of the worker(s) asked for. */
    record Slice(Store.Project p, List<Store.WorkRecord> rs, List<Store.AccountRecord> as) {
        Slice only(Predicate<String> day) {
            return new Slice(p, rs.stream().filter(r -> day.test(r.recordTime)).toList(), as.stream().filter(a -> day.test(a.recordTime)).toList());
        }

        Wage.Agg agg(Store db) { return Wage.agg(db, p.settleType, rs, as); }

        boolean empty() { return rs.isEmpty() && as.isEmpty(); }
    }

    static void register(StubServer s) {
        s.on("GET", S + "{workerId}/queryGongdiIsOne", c -> {
            List<Slice> sl = nonEmpty(slices(c, c.pl("workerId"), -1));
            Set<String> years = new TreeSet<>();
            for (Slice x : sl) for (Store.WorkRecord r : x.rs) years.add(r.recordTime.substring(0, 4));
            return m("isOne", sl.size() <= 1 && years.size() <= 1 ? 1 : 0,
                    "year", years.isEmpty() ? c.db.today().getYear() : Integer.parseInt(years.iterator().next()));
        });
        s.on("GET", S + "{workerId}/getOneProjectSummary", c -> {
            long wid = c.pl("workerId");
            List<Slice> sl = nonEmpty(slices(c, wid, -1));
            Slice x = sl.isEmpty() ? null : sl.get(0);
            if (x == null) {
                Store.Project def = Projects.defaultProject(c.db, c.me);
                if (def == null) throw err("404", "暂无工地");
                x = new Slice(def, List.of(), List.of());
            }
            int year = x.rs.stream().map(r -> Integer.parseInt(r.recordTime.substring(0, 4))).max(Integer::compare).orElse(c.db.today().getYear());
            Slice y = x.only(d -> d.startsWith(year + "-"));
            Wage.Agg a = y.agg(c.db);
            List<Object> months = new ArrayList<>();
            for (int mo = 12; mo >= 1; mo--) {
                String pre = String.format("%d-%02d-", year, mo);
                Set<String> days = new HashSet<>();
                for (Store.WorkRecord r : y.rs) if (r.recordTime.startsWith(pre)) days.add(r.recordTime);
                if (days.isEmpty()) continue;
                List<Object> dl = new ArrayList<>();
                for (int d = 1; d <= YearMonth.of(year, mo).lengthOfMonth(); d++) dl.add(m("type", days.contains(pre + String.format("%02d", d)) ? 1 : 0));
                months.add(m("month", mo, "year", year, "hasData", true, "dayList", dl));
            }
            return m("projectId", x.p.id, "projectName", x.p.projectName, "settleType", x.p.settleType, "totalNormalNum", a.normal(),
                    "totalOverTime", r2(a.overTime), "totalOverWork", r2(a.overWork), "totalSalary", r2(a.w),
                    "workerName", Accounting.workerName(c.db, wid), "year", year, "daltatoWorkAccountSummaryByMonthList", months);
        });
        s.on("GET", S + "{workerId}/queryMultiProjectSummary", c -> {
            long wid = c.pl("workerId");
            List<Slice> sl = nonEmpty(slices(c, wid, -1));
            double total = 0;
            List<Object> projects = new ArrayList<>();
            for (Slice x : sl) {
                total += x.agg(c.db).w;
                List<Object> years = new ArrayList<>();
                for (int y : years(x)) {
                    Slice ys = x.only(d -> d.startsWith(y + "-"));
                    Map<String, Object> row = yearRow(c.db, ys, y, 0);
                    row.put("totalOverWork", r2(ys.agg(c.db).overWork));
                    row.put("workerName", Accounting.workerName(c.db, wid));
                    row.put("monthList", monthRows(c.db, ys));
                    years.add(row);
                }
                projects.add(m("projectId", x.p.id, "projectName", x.p.projectName, "workAccountMulityYearInfoVoList", years));
            }
            return m("totalSalary", r2(total), "workerName", Accounting.workerName(c.db, wid), "workAccountMulityProjectInfoVoList", projects,
                    "workAccountTypeInfoVoList", typeInfo(c.db, sl));
        });
        s.on("GET", S + "queryProjectMonthDetailTotal", c -> {
            int year = c.qi("year");
            List<Object> out = new ArrayList<>();
            for (Slice x : nonEmpty(slices(c, c.ql("workerId"), c.ql("projectId"))))
                out.addAll(monthRows(c.db, x.only(d -> year <= 0 || d.startsWith(year + "-"))));
            return out;
        });
        s.on("POST", S + "{workerId}/queryWorkAccountByMonthTotal", c -> {
            J b = c.b();
            long wid = c.pl("workerId");
            int year = b.i(c.db.today().getYear(), "year"), month = b.i(c.db.today().getMonthValue(), "month");
            String pre = String.format("%d-%02d", year, month);
            List<Slice> all = slices(c, wid, b.l("projectId"));
            int earliest = c.db.today().getYear();
            for (Slice x : all) for (Store.WorkRecord r : x.rs) earliest = Math.min(earliest, Integer.parseInt(r.recordTime.substring(0, 4)));
            List<Slice> sl = nonEmpty(all.stream().map(x -> x.only(d -> d.startsWith(pre))).toList());
            double w = 0, settle = 0;
            List<Object> items = new ArrayList<>();
            TreeMap<Integer, List<Object>> dayRecs = new TreeMap<>();
            TreeMap<Integer, Double> dayJie = new TreeMap<>();
            int len = YearMonth.of(year, month).lengthOfMonth();
            for (Slice x : sl) {
                Wage.Agg a = x.agg(c.db);
                w += a.w;
                settle += a.settle;
                Store.ProjectWorker pw = x.rs.isEmpty() ? null : c.db.pw(x.rs.get(0).projectWorkerId);
                List<Object> kv = new ArrayList<>();
                for (int d = 1; d <= len; d++) {
                    String day = pre + String.format("-%02d", d);
                    Wage.Agg da = Wage.agg(c.db, x.p.settleType, x.rs.stream().filter(r -> r.recordTime.equals(day)).toList(), null);
                    kv.add(m("NAME", String.valueOf(d), "MarkerText", x.p.settleType == 2 ? da.num() + "小时" : da.num() + "工", "VALUE", (float) r2(da.w)));
                }
                items.add(m("projectId", x.p.id, "projectWorkerId", pw == null ? 0L : pw.id, "projectName", x.p.projectName,
                        "settleType", x.p.settleType, "totalOverTime", r2(a.overTime), "totalTime", r2(a.time), "totalWork", r2(a.work),
                        "totalOverWork", r2(a.overWork), "totalPrice", r2(a.price), "totalSalary", r2(a.w), "totalSettlePrice", r2(a.settle),
                        "workPrice", pw == null ? 0.0 : pw.workPrice, "overTimePrice", pw == null ? 0.0 : pw.overTimePrice,
                        "totalOverTimeSalary", r2(a.overSalary), "workerName", Accounting.workerName(c.db, wid), "year", year, "month", month, "kvList", kv));
                for (Store.WorkRecord r : x.rs) {
                    int d = Integer.parseInt(r.recordTime.substring(8, 10));
                    dayRecs.computeIfAbsent(d, k -> new ArrayList<>()).add(m("day", d, "projectSettleType", x.p.settleType,
                            "overSettleType", r.overSettleType, "curTime", r.time, "curWork", r.work, "curOverWork", r.overWork,
                            "curOverTime", r.overTime, "curPrice", r.price, "totalDaySettlePrice", Wage.of(c.db, r), "curRemark", r.remark,
                            "projectName", x.p.projectName));
                }
                for (Store.AccountRecord a2 : x.as) dayJie.merge(Integer.parseInt(a2.recordTime.substring(8, 10)), a2.price, Double::sum);
            }
            Set<Integer> days = new TreeSet<>(dayRecs.keySet());
            days.addAll(dayJie.keySet());
            List<Object> dayList = new ArrayList<>();
            for (int d : days) dayList.add(m("day", d, "remark", dayJie.containsKey(d) ? "借支¥" + r2(dayJie.get(d)) : "",
                    "workRecordList", dayRecs.getOrDefault(d, new ArrayList<>())));
            return m("earlistYear", earliest, "totalSalary", r2(w), "remainSalary", r2(w - settle), "totalSettlePrice", r2(settle),
                    "workName", Accounting.workerName(c.db, wid), "workAccountSummaryByMonthList", items,
                    "workAccountTypeInfoVoList", typeInfo(c.db, sl), "workAccountDayInfoVoList", dayList);
        });
        s.on("POST", S + "queryProjectMonthByWorker", c -> {
            Store.Project p = c.db.visible(c.uid(), c.b().l("projectId"));
            Store.Scope sc = c.db.scope(c.uid(), p);
            String pre = c.db.today().toString().substring(0, 7);
            List<Object> out = new ArrayList<>();
            for (Store.ProjectWorker w : c.db.pws(p.id)) {
                if (w.status != 1 || !sc.pws.contains(w.id)) continue;
                Wage.Agg a = Wage.agg(c.db, p.settleType,
                        c.db.recordsIn(sc).stream().filter(r -> r.projectWorkerId == w.id && r.recordTime.startsWith(pre)).toList(),
                        c.db.accountsIn(sc).stream().filter(x -> x.item == 10 && x.projectWorkerId == w.id && x.recordTime.startsWith(pre)).toList());
                out.add(m("projectId", p.id, "workerId", w.workerId, "workerName", Accounting.workerName(c.db, w.workerId), "settleType", p.settleType,
                        "totalOverTime", r2(a.overTime), "totalSettlePrice", r2(a.settle), "totalWork", a.normal()));
            }
            return out;
        });
        s.on("GET", S + "queryTotalSalary", c -> {
            List<Slice> sl = new ArrayList<>();
            for (Store.Project p : c.db.projectsOf(c.uid())) if (c.db.manages(c.uid(), p)) sl.add(slice(c.db, c.db.scope(c.uid(), p), null));
            Map<Long, List<Slice>> byWorker = new LinkedHashMap<>();
            for (Slice x : nonEmpty(sl)) {
                Map<Long, Slice> per = new LinkedHashMap<>();
                for (Store.WorkRecord r : x.rs) per.computeIfAbsent(r.workerId, k -> perWorker(x, k));
                for (Store.AccountRecord a : x.as) per.computeIfAbsent(a.workerId, k -> perWorker(x, k));
                per.forEach((k, v) -> byWorker.computeIfAbsent(k, z -> new ArrayList<>()).add(v));
            }
            List<Object> rows = new ArrayList<>();
            byWorker.forEach((wid, list) -> rows.add(workerRow(c.db, wid, list)));
            return totalSalary(c.db, c.me.userName, nonEmpty(sl), rows);
        });
        s.on("GET", S + "{workerId}/queryTotalSalaryByWorker", c -> {
            long wid = c.pl("workerId");
            List<Slice> sl = nonEmpty(slices(c, wid, -1));
            List<Object> rows = new ArrayList<>();
            for (Slice x : sl) rows.add(workerRow(c.db, wid, List.of(x)));
            return totalSalary(c.db, Accounting.workerName(c.db, wid), sl, rows);
        });
        s.on("GET", S + "{workerId}/queryTotalSalaryByWorkerProject", c -> {
            Store.Project p = c.db.visible(c.uid(), c.ql("projectId"));
            List<Object> years = new ArrayList<>();
            for (Slice x : nonEmpty(slices(c, c.pl("workerId"), p.id)))
                for (int y : years(x)) {
                    Slice ys = x.only(d -> d.startsWith(y + "-"));
                    Map<String, Object> row = salaryRow(c.db, ys, y, 0);
                    List<Object> months = new ArrayList<>();
                    for (int mo = 12; mo >= 1; mo--) {
                        String pre = String.format("%d-%02d", y, mo);
                        Slice ms = ys.only(d -> d.startsWith(pre));
                        if (ms.empty()) continue;
                        Map<String, Object> mr = salaryRow(c.db, ms, y, mo);
                        mr.remove("monthList");
                        mr.put("projectName", p.projectName);
                        months.add(mr);
                    }
                    row.put("monthList", months);
                    years.add(row);
                }
            return m("projectId", p.id, "projectName", p.projectName, "yearList", years);
        });
        s.on("POST", S + "queryTotalSalaryNew", c -> {
            J b = c.b();
            List<Object> rows = new ArrayList<>();
            for (Slice x : nonEmpty(slices(c, b.l("workerId"), b.l("projectId"))))
                for (int y : years(x))
                    for (int mo = 12; mo >= 1; mo--) {
                        String pre = String.format("%d-%02d", y, mo);
                        Slice ms = x.only(d -> d.startsWith(pre));
                        if (ms.empty()) continue;
                        Wage.Agg a = ms.agg(c.db);
                        rows.add(m("projectId", x.p.id, "projectName", x.p.projectName, "remainSalary", a.remain(), "totalSettleSalary", r2(a.settle),
                                "totalNum", a.num(), "totalOverTime", r2(a.overTime), "totalPrice", r2(a.price), "totalSalary", r2(a.w),
                                "settleType", x.p.settleType, "year", y, "month", mo));
                    }
            return page(rows, b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
    }

    // ---- helpers ----

    /** Worker ids that stand for the same person: the given one plus others linked to the same user. */
    static Set<Long> sameWorker(Store db, long wid) {
        Set<Long> ids = new HashSet<>();
        ids.add(wid);
        Store.Worker w = db.worker(wid);
        if (w != null && w.linkedUserId != 0) for (Store.Worker x : db.workers) if (x.linkedUserId == w.linkedUserId) ids.add(x.id);
        return ids;
    }

    /** Per visible project (projectId <= 0: all), the worker's records and 借支 (wid <= 0: everyone in scope), latest record first. */
    static List<Slice> slices(Call c, long wid, long projectId) {
        Set<Long> ids = wid > 0 ? sameWorker(c.db, wid) : null;
        List<Slice> out = new ArrayList<>();
        for (Store.Scope sc : Accounting.scopes(c, projectId)) out.add(slice(c.db, sc, ids));
        out.sort(Comparator.comparing((Slice x) -> x.rs.stream().map(r -> r.recordTime).max(String::compareTo).orElse("")).reversed());
        return out;
    }

    static Slice slice(Store db, Store.Scope sc, Set<Long> ids) {
        return new Slice(sc.p, db.recordsIn(sc).stream().filter(r -> ids == null || ids.contains(r.workerId)).toList(),
                db.accountsIn(sc).stream().filter(a -> a.item == 10 && (ids == null || ids.contains(a.workerId))).toList());
    }

    static Slice perWorker(Slice x, long wid) {
        return new Slice(x.p, x.rs.stream().filter(r -> r.workerId == wid).toList(), x.as.stream().filter(a -> a.workerId == wid).toList());
    }

    static List<Slice> nonEmpty(List<Slice> sl) { return sl.stream().filter(x -> !x.empty()).toList(); }

    static List<Integer> years(Slice x) {
        TreeSet<Integer> ys = new TreeSet<>(Comparator.reverseOrder());
        for (Store.WorkRecord r : x.rs) ys.add(Integer.parseInt(r.recordTime.substring(0, 4)));
        for (Store.AccountRecord a : x.as) ys.add(Integer.parseInt(a.recordTime.substring(0, 4)));
        return new ArrayList<>(ys);
    }

    /** StatAllGongdiYear / StatAllGongdiMonth fields. */
    static Map<String, Object> yearRow(Store db, Slice x, int year, int month) {
        Wage.Agg a = x.agg(db);
        return m("year", year, "month", month, "settleType", x.p.settleType, "totalNormalNum", a.normal(), "totalNum", a.num(),
                "totalOverTime", r2(a.overTime), "remainSalary", a.remain(), "totalSalary", r2(a.w), "totalPrice", r2(a.price),
                "totalSettleSalary", r2(a.settle));
    }

    static List<Object> monthRows(Store db, Slice x) {
        List<Object> out = new ArrayList<>();
        for (int y : years(x))
            for (int mo = 12; mo >= 1; mo--) {
                String pre = String.format("%d-%02d", y, mo);
                Slice ms = x.only(d -> d.startsWith(pre));
                if (!ms.empty()) out.add(yearRow(db, ms, y, mo));
            }
        return out;
    }

    /** TotalSalaryDetailYear / TotalSalaryDetailMonth fields. */
    static Map<String, Object> salaryRow(Store db, Slice x, int year, int month) {
        Wage.Agg a = x.agg(db);
        return m("year", year, "month", month, "settleType", x.p.settleType, "totalNum", a.num(), "totalOverTime", r2(a.overTime),
                "remainSalary", a.remain(), "totalPrice", r2(a.price), "totalSettleSalary", r2(a.settle), "monthList", new ArrayList<>());
    }

    /** StatMutiYearTopInfo per settle type present. */
    static List<Object> typeInfo(Store db, List<Slice> sl) {
        List<Object> out = new ArrayList<>();
        for (int st = 1; st <= 3; st++) {
            List<Store.WorkRecord> rs = new ArrayList<>();
            boolean any = false;
            for (Slice x : sl) if (x.p.settleType == st) { rs.addAll(x.rs); any = true; }
            if (!any) continue;
            Wage.Agg a = Wage.agg(db, st, rs, null);
            out.add(m("settleType", st, "totalNormalNum", a.normal(), "totalOverTime", r2(a.overTime), "totalOverWork", r2(a.overWork)));
        }
        return out;
    }

    /** TotalSalaryWorkerAndGong over one or more project slices of a worker (project fields from the latest). */
    static Map<String, Object> workerRow(Store db, long wid, List<Slice> list) {
        double w = 0, settle = 0, time = 0, work = 0, over = 0, price = 0;
        for (Slice x : list) {
            Wage.Agg a = x.agg(db);
            w += a.w;
            settle += a.settle;
            time += a.time;
            work += a.work;
            over += a.overTime;
            price += a.price;
        }
        Store.Project p = list.get(0).p;
        return m("projectId", p.id, "workerId", wid, "projectName", p.projectName, "remainingSalary", r2(w - settle),
                "totalSettlePrice", r2(settle), "workerName", Accounting.workerName(db, wid), "totalTime", r2(time), "totalWork", r2(work),
                "totalOverTime", r2(over), "totalPrice", r2(price), "settleType", p.settleType);
    }

    static Map<String, Object> totalSalary(Store db, String name, List<Slice> sl, List<Object> rows) {
        double w = 0, settle = 0;
        for (Slice x : sl) { Wage.Agg a = x.agg(db); w += a.w; settle += a.settle; }
        List<Object> tops = new ArrayList<>();
        for (int st = 1; st <= 3; st++) {
            List<Store.WorkRecord> rs = new ArrayList<>();
            boolean any = false;
            for (Slice x : sl) if (x.p.settleType == st) { rs.addAll(x.rs); any = true; }
            if (!any) continue;
            Wage.Agg a = Wage.agg(db, st, rs, null);
            tops.add(m("totalTime", r2(a.time), "totalWork", r2(a.work), "totalOverTime", r2(a.overTime), "settleType", st));
        }
        return m("projectId", 0L, "projectName", "", "workerName", name, "totalSalary", r2(w), "remaindSalary", r2(w - settle),
                "totalSettleSalary", r2(settle), "totalSalaryWorkInfoVoList", tops, "totalSalaryWorkerInfoVoList", rows);
    }
}
