// Stand-in backend, work sites (shared/notes/server.md §3.2–3.4): ProjectApi, WorkerManageApi
// (missing from the app; §2.2 paths, prefix daltato-api/v1/jigong/daltatoProjectUserWorker/) and
// WorkRecordApi, on the shared Store and the Wage engine.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static stubserver.StubServer.*;

final class Projects {
    private Projects() {}

    static final String P = "daltato-api/v1/jigong/daltatoProject/";
    static final String W = "daltato-api/v1/jigong/daltatoProjectUserWorker/";
    static final String R = "daltato-api/v1/jigong/daltatoWorkRecord/";
    static final String O = "daltato-api/v1/jigong/daltatoProjectRecordOption/";

    static void register(StubServer s) {
        // ---- projects ----
        s.on("GET", P + "homePageStatics", c -> {
            Store.Project p = c.db.visible(c.uid(), c.ql("projectId"));
            Store.Scope sc = c.db.scope(c.uid(), p);
            Wage.Agg all = Wage.agg(c.db, p.settleType, c.db.recordsIn(sc), c.db.accountsIn(sc));
            String month = c.db.today().toString().substring(0, 7);
            Wage.Agg mon = Wage.agg(c.db, p.settleType, c.db.recordsIn(sc).stream().filter(r -> r.recordTime.startsWith(month)).toList(), null);
            return m("totalWork", all.normal(), "totalSettlePrice", r2(all.settle), "totalMonthPayPrice", r2(mon.w),
                    "totalSalary", r2(all.w), "remaindSalary", all.remain());
        });
        s.on("GET", P + "defaultInfo", c -> {
            Store.Project p = defaultProject(c.db, c.me);
            if (p == null) throw err("404", "暂无工地");
            return gongdi(c.db, c.uid(), p);
        });
        s.on("POST", P + "add", c -> {
            J b = c.b();
            String name = b.s("projectName", "tgdName", "name").trim();
            if (name.isEmpty()) throw err("400", "请填写工地名称");
            Store.Project p = create(c.db, c.me, name);
            p.userRoleType = b.has("userRoleType") ? b.i("userRoleType") : b.has("kind") ? b.i("kind") + 1 : 1;
            p.settleType = Math.max(1, Math.min(3, b.i(1, "settleType", "customer")));
            p.subType = b.i("subType", "scale");
            p.addressDetail = b.s("addressDetail", "address");
            p.lat = b.s("lat", "officeLdName");
            p.lon = b.s("lon", "district");
            p.areaCode = b.s("areaCode", "area_code", "remark");
            p.province = b.s("province", "workType");
            p.city = b.s("city", "officeName");
            p.area = b.s("area", "reportTime");
            return gongdi(c.db, c.uid(), p);
        });
        s.on("POST", P + "list", c -> {
            J b = c.b();
            int st = b.i(-1, "status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Project p : c.db.projectsOf(c.uid()))
                if (st <= 0 || p.status == st) rows.add(gongdi(c.db, c.uid(), p));
            rows.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("lastRecordWorkTime")).reversed()
                    .thenComparing(Comparator.comparing((Map<String, Object> x) -> (Long) x.get("id")).reversed()));
            return rowsPage(rows, b.i(1, "pageNum"), b.i(100, "pageSize"));
        });
        s.on("POST", P + "addTemp", c -> {
            Store.Project p = c.db.projects.stream().filter(x -> !x.deleted && x.isTemp == 1 && x.ownerUserId == c.uid()).findFirst().orElse(null);
            if (p == null) {
                p = create(c.db, c.me, "体验工地");
                p.isTemp = 1;
            }
            c.me.defaultProjectId = p.id;
            return gongdi(c.db, c.uid(), p);
        });
        s.on("DELETE", P + "{id}", c -> {
            Store.Project p = owned(c, c.pl("id"));
            p.deleted = true;
            for (Store.ProjectWorker w : c.db.projectWorkers) if (w.projectId == p.id) w.deleted = true;
            for (Store.WorkRecord r : c.db.records) if (r.projectId == p.id) r.deleted = true;
            for (Store.AccountRecord a : c.db.accounts) if (a.projectId == p.id) a.deleted = true;
            if (c.me.defaultProjectId == p.id) { c.me.defaultProjectId = 0; defaultProject(c.db, c.me); }
            return null;
        });
        s.on("GET", P + "{id}/basicInfo", c -> gongdi(c.db, c.uid(), c.db.visible(c.uid(), c.pl("id"))));
        s.on("PUT,POST", P + "updateProject", c -> {
            J b = c.b();
            Store.Project p = owned(c, b.l("id", "projectId"));
            if (b.has("projectName", "name")) {
                String n = b.s("projectName", "name").trim();
                if (n.isEmpty()) throw err("400", "请填写工地名称");
                p.projectName = n;
            }
            if (b.has("addressDetail", "addr")) p.addressDetail = b.s("addressDetail", "addr");
            if (b.has("lat")) p.lat = b.s("lat");
            if (b.has("lon")) p.lon = b.s("lon");
            if (b.has("province")) p.province = b.s("province");
            if (b.has("city")) p.city = b.s("city");
            if (b.has("area")) p.area = b.s("area");
            if (b.has("areaCode", "area_code")) p.areaCode = b.s("areaCode", "area_code");
            if (b.has("isDefault")) {
                if (b.i("isDefault") == 1) c.me.defaultProjectId = p.id;
                else if (c.me.defaultProjectId == p.id) c.me.defaultProjectId = 0;
            }
            return null;
        });
        s.on("GET", P + "{projectId}/projectOwnerWorkerInfo", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            Store.ProjectWorker w = selfRow(c.db, c.me, p);
            Store.Worker wk = c.db.worker(w.workerId);
            return m("projectUserWorker", m("id", w.id, "projectId", p.id, "workerId", w.workerId, "settleType", p.settleType,
                    "workPrice", w.workPrice, "overTimePrice", w.overTimePrice), "worker", m("id", wk.id, "workerName", wk.workerName));
        });
        s.on("PUT,POST", P + "{id}/restore", c -> { owned(c, c.pl("id")).status = 1; return null; });
        s.on("PUT,POST", P + "{id}/finish", c -> { owned(c, c.pl("id")).status = 2; return null; });

        // ---- workers ----
        s.on("POST", W + "addWorker", c -> {
            J b = c.b();
            Store.Project p = managed(c, b.l("projectId"));
            String name = b.s("workerName", "realName", "name").trim();
            if (name.isEmpty()) throw err("400", "请填写工人姓名");
            String mobile = b.s("mobile", "contactPhone").trim();
            Store.Worker w = null;
            if (!mobile.isEmpty())
                for (Store.Worker x : c.db.workers) if (x.ownerUserId == p.ownerUserId && mobile.equals(x.mobile)) w = x;
            if (w == null) {
                w = new Store.Worker();
                w.id = c.db.nextId();
                w.ownerUserId = p.ownerUserId;
                w.mobile = mobile;
                c.db.workers.add(w);
                Store.User u = mobile.isEmpty() ? null : Users.byMobile(c.db, mobile);
                if (u != null && u.id != p.ownerUserId) w.linkedUserId = u.id;
            }
            for (Store.ProjectWorker x : c.db.pws(p.id)) if (x.workerId == w.id) throw err("400", "该工人已在工地中");
            w.workerName = name;
            w.idcardNum = b.s("idcardNum");
            w.idcardAddress = b.s("idcardAddress");
            w.idcardFrontUrl = b.s("idcardFrontUrl", "idcard_front_url");
            w.idcardBackUrl = b.s("idcardBackUrl", "idcard_back_url");
            Store.ProjectWorker pw = addRow(c.db, p, w, 0);
            pw.isManualAdd = 1;
            pw.patternBossType = Math.max(0, Math.min(2, b.i("type", "patternBossType")));
            pw.workPrice = r2(b.d("workPrice"));
            pw.overTimePrice = r2(b.d("overTimePrice"));
            return null;
        });
        s.on("PUT,POST", W + "updateWorker", c -> {
            J b = c.b();
            Store.Project p = managed(c, b.l("projectId"));
            Store.ProjectWorker pw = row(c.db, p, b.l("projectWorkerId", "id"));
            Store.Worker w = c.db.worker(pw.workerId);
            if (b.has("workerName", "realName")) w.workerName = b.s("workerName", "realName");
            if (b.has("mobile", "contactPhone")) w.mobile = b.s("mobile", "contactPhone");
            if (b.has("idcardNum")) w.idcardNum = b.s("idcardNum");
            if (b.has("idcardAddress")) w.idcardAddress = b.s("idcardAddress");
            if (b.has("idcardFrontUrl", "idcard_front_url")) w.idcardFrontUrl = b.s("idcardFrontUrl", "idcard_front_url");
            if (b.has("idcardBackUrl", "idcard_back_url")) w.idcardBackUrl = b.s("idcardBackUrl", "idcard_back_url");
            if (b.has("workPrice")) pw.workPrice = r2(b.d("workPrice"));
            if (b.has("overTimePrice")) pw.overTimePrice = r2(b.d("overTimePrice"));
            Store.User linked = w.linkedUserId == 0 ? Users.byMobile(c.db, w.mobile) : null;
            if (linked != null && linked.id != p.ownerUserId) w.linkedUserId = linked.id;
            return null;
        });
        s.on("POST", W + "queryCurAllList", c -> {
            J b = c.b();
            Store.Project p = managed(c, b.l("projectId"));
            int st = b.i(-1, "status"), sal = b.i(-1, "salaryStatus");
            List<Object> out = new ArrayList<>();
            for (Store.ProjectWorker w : c.db.pws(p.id)) {
                boolean set = w.workPrice > 0 || w.overTimePrice > 0;
                if ((st == -1 || w.status == st) && (sal == -1 || (sal == 1) == set)) out.add(workerOut(c.db, p, w));
            }
            return out;
        });
        s.on("POST", W + "queryWorkerList", c -> {
            J b = c.b();
            Store.Project p = c.db.visible(c.uid(), b.l("projectId"));
            int st = b.i(-1, "status");
            List<Object> boss = new ArrayList<>(), partner = new ArrayList<>(), emp = new ArrayList<>(), left = new ArrayList<>();
            Store.Scope sc = c.db.scope(c.uid(), p);
            for (Store.ProjectWorker w : c.db.pws(p.id)) {
                if (!sc.pws.contains(w.id)) continue;
                Object o = workerOut(c.db, p, w);
                if (w.status == 2) { if (st != 1) left.add(o); continue; }
                if (st == 0 || st == 2) continue;
                if (st == -1 && w.patternBossType == 2) boss.add(o);
                else if (st == -1 && w.patternBossType == 1) partner.add(o);
                else if (w.patternBossType == 0 && w.isOwner == 0) emp.add(o);
            }
            return m("bossWorkerList", boss, "employedWorkerList", emp, "patternWorkerList", partner, "resignationWorkerList", left);
        });
        s.on("PUT,POST", W + "{projectId}/offJob", c -> eachRow(c, w -> w.status = 2));
        s.on("PUT,POST", W + "{projectId}/reOnJob", c -> eachRow(c, w -> w.status = 1));
        s.on("POST,DELETE", W + "{projectId}/delete", c -> eachRow(c, w -> w.deleted = true));
        s.on("GET", W + "{projectId}/{workerId}/info", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            Store.ProjectWorker pw = row(c.db, p, c.pl("workerId"));
            return m("daltatoProjectUserWorker", workerOut(c.db, p, pw), "daltatoWorker", workerInside(c.db.worker(pw.workerId)));
        });
        s.on("PUT,POST", W + "setSalary", c -> {
            J b = c.b();
            Store.Project p = managed(c, b.l("projectId"));
            for (J x : b.objs("projectWorkerPriceRecordDtoList")) {
                Store.ProjectWorker pw = row(c.db, p, x.l("projectWorkerId") > 0 ? x.l("projectWorkerId") : x.l("workerId"));
                pw.workPrice = r2(x.d("workPrice"));
                pw.overTimePrice = r2(x.d("overTimePrice"));
            }
            return null;
        });
        s.on("POST", W + "{projectId}/queryCanRecordList", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            List<Object> out = new ArrayList<>();
            if (p.userRoleType == 1 && c.db.manages(c.uid(), p)) {
                Store.ProjectWorker owner = null;
                for (Store.ProjectWorker w : c.db.pws(p.id)) {
                    if (w.status != 1) continue;
                    if (w.isOwner == 1) owner = w; else out.add(workerOut(c.db, p, w));
                }
                if (owner != null) out.add(workerOut(c.db, p, owner));
            } else out.add(workerOut(c.db, p, selfRow(c.db, c.me, p)));
            return out;
        });

        // ---- work records ----
        s.on("POST", R + "{projectId}/add", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            J b = c.b();
            List<Long> ids = b.longs("projectWorkerIds");
            List<Store.ProjectWorker> rows = new ArrayList<>();
            if (ids.isEmpty()) rows.add(selfRow(c.db, c.me, p));
            else {
                Store.Scope sc = c.db.scope(c.uid(), p);
                for (long id : ids) {
                    Store.ProjectWorker w = row(c.db, p, id);
                    if (!sc.pws.contains(w.id)) throw err("403", "无权为该工人记工");
                    rows.add(w);
                }
            }
            String day = checkRecord(c, b);
            for (Store.ProjectWorker w : rows) {
                Store.WorkRecord r = new Store.WorkRecord();
                r.id = c.db.nextId();
                r.projectId = p.id;
                r.projectWorkerId = w.id;
                r.workerId = w.workerId;
                r.createUserId = c.uid();
                r.createTime = c.now();
                r.recordTime = day;
                fill(r, b);
                c.db.records.add(r);
                log(c, r, null, 1);
            }
            return null;
        });
        s.on("PUT,POST", R + "update", c -> {
            J b = c.b();
            Store.WorkRecord r = record(c, b.l("workerRecordId", "workRecordId", "id"));
            Store.WorkRecord old = copy(r);
            r.recordTime = checkRecord(c, b.s("recordTime").isEmpty() ? withDay(b, r.recordTime) : b);
            fill(r, b);
            log(c, r, old, 2);
            return null;
        });
        s.on("DELETE", R + "{ids}", c -> {
            List<Store.WorkRecord> rs = new ArrayList<>();
            for (String id : c.vars.get("ids").split(",")) rs.add(record(c, J.parseLong(id, 0)));
            for (Store.WorkRecord r : rs) { r.deleted = true; log(c, r, copy(r), 3); }
            return null;
        });
        s.on("GET", R + "{id}", c -> {
            Store.WorkRecord r = record(c, c.pl("id"));
            Store.Worker w = c.db.worker(r.workerId);
            return m("curRecordWorkerName", w == null ? "" : w.workerName, "curRemark", r.remark, "curRemarkImgs", GSON.toJson(r.imgs),
                    "projectSettleType", Wage.settleType(c.db, r), "curOverTime", r.overTime, "curOverWork", r.overWork, "curWork", r.work,
                    "curTime", r.time, "curPrice", r.price, "overSettleType", r.overSettleType, "recordType", r.recordType,
                    "dateType", r.dateType, "overTimeMultiple", r.overTimeMultiple, "totalDaySettlePrice", Wage.of(c.db, r));
        });
        s.on("GET", R + "{projectId}/calcDayWorkCount", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            Store.Scope sc = c.db.scope(c.uid(), p);
            LocalDate from = Store.date(c.q("startTime")), to = Store.date(c.q("endTime"));
            TreeMap<String, List<Store.WorkRecord>> days = new TreeMap<>();
            for (Store.WorkRecord r : c.db.recordsIn(sc))
                if (in(r.recordTime, from, to)) days.computeIfAbsent(r.recordTime, k -> new ArrayList<>()).add(r);
            Set<String> acctDays = new HashSet<>();
            for (Store.AccountRecord a : c.db.accountsIn(sc)) acctDays.add(a.recordTime);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Store.WorkRecord>> e : days.entrySet()) {
                List<Store.WorkRecord> rs = e.getValue();
                Wage.Agg a = Wage.agg(c.db, p.settleType, rs, null);
                out.add(m("day", e.getKey(), "dayText", String.valueOf(Store.date(e.getKey()).getDayOfMonth()), "hasData", 1,
                        "isToday", false, "curPriceFlag", rs.stream().anyMatch(r -> r.price > 0) ? 1 : 0,
                        "remarkFlag", rs.stream().anyMatch(r -> !r.remark.isEmpty()) ? 1 : 0,
                        "overFlag", rs.stream().anyMatch(r -> r.overTime > 0 || r.overWork > 0) ? 1 : 0,
                        "accountRecordFlag", acctDays.contains(e.getKey()) ? 1 : 0, "totalPrice", r2(a.w),
                        "totalTime", r2(a.time), "totalWork", r2(a.work)));
            }
            return out;
        });
        s.on("POST", R + "{projectId}/queryProjectWorkerRecordList", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            J b = c.b();
            LocalDate from = Store.date(b.s("startTime")), to = Store.date(b.s("endTime"));
            List<Store.WorkRecord> rs = new ArrayList<>();
            for (Store.WorkRecord r : c.db.recordsIn(c.db.scope(c.uid(), p))) if (in(r.recordTime, from, to)) rs.add(r);
            rs.sort(Comparator.comparing((Store.WorkRecord r) -> r.recordTime).thenComparing(r -> r.createTime).thenComparing(r -> r.id));
            List<Object> rows = new ArrayList<>();
            for (Store.WorkRecord r : rs) rows.add(personRow(c.db, p, r));
            return rowsPage(rows, b.i(1, "pageNum"), b.i(100, "pageSize"));
        });
        s.on("POST,GET", "daltato-api/v1/jigong/daltatoWorkRecordLog/{id}/queryWorkLogRecordList", c -> {
            Store.WorkRecord r = record(c, c.pl("id"));
            List<Store.WorkLog> logs = new ArrayList<>();
            for (Store.WorkLog l : c.db.workLogs) if (l.workRecordId == r.id) logs.add(l);
            logs.sort((a, x) -> Long.compare(x.id, a.id));
            List<Object> rows = new ArrayList<>();
            for (Store.WorkLog l : logs) {
                String t = l.createTime;
                int hour = Integer.parseInt(t.substring(11, 13));
                rows.add(m("recordUserName", l.editorName, "createTime", t, "overTime", l.overTime, "overWork", l.overWork,
                        "work", l.work, "time", l.time, "price", l.price, "sourceOverTime", l.sourceOverTime,
                        "sourceOverWork", l.sourceOverWork, "sourcePrice", l.sourcePrice, "sourceTime", l.sourceTime,
                        "sourceWork", l.sourceWork, "type", l.type, "period", hour < 12 ? "上午" : "下午",
                        "dateDisplay", Integer.parseInt(t.substring(5, 7)) + "月" + Integer.parseInt(t.substring(8, 10)) + "日",
                        "timeDisplay", t.substring(11, 16)));
            }
            return rowsPage(rows, Math.max(1, c.qi("pageNum")), c.qi("pageSize") <= 0 ? 100 : c.qi("pageSize"));
        });
        s.on("GET", O + "{projectId}/queryOptions", c -> {
            Store.Project p = c.db.visible(c.uid(), c.pl("projectId"));
            J o = new J(c.db.recordOptions.getOrDefault(c.uid(), new JsonObject()));
            return m("defaultWork", o.has("defaultWork") ? o.d("defaultWork") : 1.0, "settleType", o.i(p.settleType, "settleType"), "type", o.i(1, "type"));
        });
        s.on("GET,POST,PUT", O + "addOrUpdateOptions", c -> {
            J b = c.b();
            c.db.recordOptions.put(c.uid(), m2(b));
            return null;
        });
    }

    private static JsonObject m2(J b) {
        JsonObject o = new JsonObject();
        o.addProperty("defaultWork", b.has("defaultWork") ? b.d("defaultWork") : 1.0);
        if (b.has("settleType")) o.addProperty("settleType", b.i("settleType"));
        o.addProperty("type", b.i(1, "type"));
        return o;
    }

    // ---- helpers shared with the accounting and statistics domains ----

    static Store.Project create(Store db, Store.User u, String name) {
        Store.Project p = new Store.Project();
        p.id = db.nextId();
        p.ownerUserId = u.id;
        p.projectName = name;
        p.createTime = db.nowText();
        db.projects.add(p);
        Store.ProjectWorker own = addRow(db, p, db.selfWorker(u), 1);
        own.isManualAdd = 0;
        if (db.project(u.defaultProjectId) == null) u.defaultProjectId = p.id;
        return p;
    }

    static Store.ProjectWorker addRow(Store db, Store.Project p, Store.Worker w, int isOwner) {
        Store.ProjectWorker pw = new Store.ProjectWorker();
        pw.id = db.nextId();
        pw.projectId = p.id;
        pw.workerId = w.id;
        pw.isOwner = isOwner;
        pw.createTime = db.nowText();
        db.projectWorkers.add(pw);
        return pw;
    }

    static Store.Project defaultProject(Store db, Store.User u) {
        Store.Project p = db.project(u.defaultProjectId);
        List<Store.Project> mine = db.projectsOf(u.id);
        if (p != null && mine.contains(p)) return p;
        p = null;
        for (Store.Project x : mine) if (x.status == 1 && (p == null || x.id > p.id)) p = x;
        u.defaultProjectId = p == null ? 0 : p.id;
        return p;
    }

    /** The caller's own row in the project (the owner's self row; else their linked row). */
    static Store.ProjectWorker selfRow(Store db, Store.User u, Store.Project p) {
        Store.ProjectWorker best = null;
        for (Store.ProjectWorker w : db.ownRows(u.id, p.id)) if (best == null || w.isOwner > best.isOwner) best = w;
        if (best == null) throw err("404", "您不在该工地中");
        return best;
    }

    /** A row of the project by projectWorkerId, else by workerId. */
    static Store.ProjectWorker row(Store db, Store.Project p, long id) {
        List<Store.ProjectWorker> rows = db.pws(p.id);
        for (Store.ProjectWorker w : rows) if (w.id == id) return w;
        for (Store.ProjectWorker w : rows) if (w.workerId == id) return w;
        throw err("404", "工人不存在");
    }

    private static Store.Project owned(Call c, long id) {
        Store.Project p = c.db.visible(c.uid(), id);
        if (p.ownerUserId != c.uid()) throw err("403", "只有工地创建者可以操作");
        return p;
    }

    static Store.Project managed(Call c, long id) {
        Store.Project p = c.db.visible(c.uid(), id);
        if (!c.db.manages(c.uid(), p)) throw err("403", "无权管理该工地");
        return p;
    }

    private static Object eachRow(Call c, java.util.function.Consumer<Store.ProjectWorker> f) {
        Store.Project p = managed(c, c.pl("projectId"));
        List<Store.ProjectWorker> rows = new ArrayList<>();
        for (long id : c.idList()) {
            Store.ProjectWorker w = row(c.db, p, id);
            if (w.isOwner == 1) throw err("400", "不能操作工地创建者");
            rows.add(w);
        }
        rows.forEach(f);
        return null;
    }

    static Map<String, Object> gongdi(Store db, long uid, Store.Project p) {
        Store.Scope sc = db.scope(uid, p);
        List<Store.WorkRecord> rs = db.recordsIn(sc);
        Wage.Agg a = Wage.agg(db, p.settleType, rs, db.accountsIn(sc));
        String last = rs.stream().map(r -> r.recordTime).max(String::compareTo).orElse("");
        boolean invited = p.ownerUserId != uid;
        int boss = 0;
        for (Store.ProjectWorker w : db.ownRows(uid, p.id)) boss = Math.max(boss, w.patternBossType);
        Store.User u = db.user(uid);
        long count = db.pws(p.id).stream().filter(w -> w.status == 1 && w.isOwner == 0).count();
        return m("id", p.id, "projectLinkId", p.id, "addressDetail", p.addressDetail, "createTime", p.createTime,
                "isTemp", p.isTemp, "isDefault", u != null && u.defaultProjectId == p.id ? 1 : 0, "isInvited", invited ? 1 : 0,
                "lastRecordWorkTime", last, "projectLogo", "", "projectName", p.projectName, "projectWorkerCount", (int) count,
                "settleType", p.settleType, "status", p.status, "totalSalary", r2(a.w), "totalSettleSalary", r2(a.settle),
                "remainingSalary", a.remain(), "totalTime", r2(a.time), "totalWork", r2(a.work), "userId", p.ownerUserId,
                "userRoleType", invited ? 2 : p.userRoleType, "patternBossType", invited ? boss : 0, "lat", p.lat, "lon", p.lon,
                "area_code", p.areaCode, "areaCode", p.areaCode, "area", p.area, "city", p.city, "province", p.province);
    }

    static Map<String, Object> workerInside(Store.Worker w) {
        return m("workerName", w.workerName, "idcardAddress", w.idcardAddress, "idcardBackUrl", w.idcardBackUrl,
                "idcardFrontUrl", w.idcardFrontUrl, "idcardNum", w.idcardNum, "mobile", w.mobile, "type", 0);
    }

    static Map<String, Object> workerOut(Store db, Store.Project p, Store.ProjectWorker w) {
        double settle = 0, total = 0;
        for (Store.AccountRecord a : db.accounts) if (!a.deleted && a.item == 10 && a.projectWorkerId == w.id) settle += a.price;
        for (Store.WorkRecord r : db.records) if (!r.deleted && r.projectWorkerId == w.id) total += Wage.of(db, r);
        return m("projectId", p.id, "projectWorkerId", w.id, "workerId", w.workerId, "isOwner", w.isOwner,
                "patternBossType", w.patternBossType, "status", w.status, "settleTotalSalary", r2(settle),
                "timePrice", p.settleType == 2 ? w.workPrice : 0.0, "workPrice", w.workPrice, "overTimePrice", w.overTimePrice,
                "totalPrice", r2(total), "worker", workerInside(db.worker(w.workerId)), "isManualAdd", w.isManualAdd,
                "createTime", w.createTime, "personType", 0, "choose", 0);
    }

    static Map<String, Object> personRow(Store db, Store.Project p, Store.WorkRecord r) {
        Store.ProjectWorker w = db.pw(r.projectWorkerId);
        Store.Worker wk = db.worker(r.workerId);
        return m("workRecordId", r.id, "projectId", p.id, "projectWorkerId", r.projectWorkerId, "workerId", r.workerId,
                "workerName", wk == null ? "" : wk.workerName, "recordTime", r.recordTime, "recordType", r.recordType,
                "projectSettleType", p.settleType, "overSettleType", r.overSettleType, "curWork", r.work, "curTime", r.time,
                "curOverWork", r.overWork, "curOverTime", r.overTime, "curOverTimeMultiple", r.overTimeMultiple, "curPrice", r.price,
                "workPrice", r.price > 0 ? r.price : w == null ? 0.0 : w.workPrice, "overTimePrice", w == null ? 0.0 : w.overTimePrice,
                "totalDaySalary", Wage.of(db, r), "totalDaySettlePrice", Wage.of(db, r), "dateType", r.dateType, "curRemark", r.remark, "curRemarkImgs", GSON.toJson(r.imgs));
    }

    static boolean in(String day, LocalDate from, LocalDate to) {
        LocalDate d = Store.date(day);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** A visible, not deleted record the caller may change. */
    private static Store.WorkRecord record(Call c, long id) {
        for (Store.WorkRecord r : c.db.records)
            if (r.id == id && !r.deleted) {
                Store.Project p = c.db.visible(c.uid(), r.projectId);
                if (!c.db.scope(c.uid(), p).pws.contains(r.projectWorkerId)) throw err("403", "无权查看该记录");
                return r;
            }
        throw err("404", "记工记录不存在");
    }

    private static J withDay(J b, String day) {
        JsonObject o = b.o.deepCopy();
        o.addProperty("recordTime", day);
        return new J(o);
    }

    /** Validates the values of an add or edit; returns the record day yyyy-MM-dd. */
    private static String checkRecord(Call c, J b) {
        LocalDate d = Store.date(b.s("recordTime"));
        if (d == null) throw err("400", "请选择记工日期");
        if (d.isAfter(c.db.today())) throw err("400", "未到" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日，不可记工");
        for (String f : new String[]{"price", "time", "work", "overWork", "overTime", "overTimeMultiple"})
            if (b.d(f) < 0) throw err("400", "数值不能为负数");
        if (b.d("work") > 99 || b.d("overWork") > 99) throw err("400", "工数不能超过99");
        if (b.d("price") > 9999 && b.i(1, "recordType") != 2) throw err("400", "单价不能超过9999");
        return d.format(Store.DAY);
    }

    private static void fill(Store.WorkRecord r, J b) {
        if (b.has("recordType")) r.recordType = b.i("recordType") == 2 ? 2 : 1;
        if (b.has("overSettleType")) r.overSettleType = b.i("overSettleType");
        if (b.has("price")) r.price = r2(b.d("price"));
        if (b.has("time")) r.time = r2(b.d("time"));
        if (b.has("work")) r.work = r2(b.d("work"));
        if (b.has("overWork")) r.overWork = r2(b.d("overWork"));
        if (b.has("overTime")) r.overTime = r2(b.d("overTime"));
        if (b.has("dateType")) r.dateType = b.i("dateType");
        if (b.has("overTimeMultiple")) r.overTimeMultiple = b.d("overTimeMultiple");
        if (b.has("remark")) r.remark = b.s("remark");
        if (b.has("imgs", "remarkImgs")) r.imgs = b.strs("imgs", "remarkImgs");
    }

    private static Store.WorkRecord copy(Store.WorkRecord r) {
        return GSON.fromJson(GSON.toJson(r), Store.WorkRecord.class);
    }

    private static void log(Call c, Store.WorkRecord r, Store.WorkRecord old, int type) {
        Store.WorkLog l = new Store.WorkLog();
        l.id = c.db.nextId();
        l.workRecordId = r.id;
        l.editorName = c.me.userName;
        l.createTime = c.now();
        l.type = type;
        l.time = r.time;
        l.work = r.work;
        l.overTime = r.overTime;
        l.overWork = r.overWork;
        l.price = r.price;
        Store.WorkRecord o = old == null ? r : old;
        l.sourceTime = o.time;
        l.sourceWork = o.work;
        l.sourceOverTime = o.overTime;
        l.sourceOverWork = o.overWork;
        l.sourcePrice = o.price;
        c.db.workLogs.add(l);
    }
}
