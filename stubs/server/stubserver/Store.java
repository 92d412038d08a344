// Stand-in backend's data: the tables of shared/notes/server.md §3 kept in memory per server
// instance (snapshot to <stub.data>/store.json when that property is set), plus dates and scope.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        long id, defaultProjectId;
        String mobile, unionId = "", userName = "", avatar = "", nickname = "", province = "", provinceCode = "",
                city = "", cityCode = "", area = "", areaCode = "", addressDetail = "", lat = "", lon = "",
                idcardNumber = "", idcardFrontUrl = "", idcardBackUrl = "", realAuthTime = "", createTime = "",
                lastLoginTime = "", oaid = "", wangyiToken = "", personalAdvantages = "";
        int sex = 1, year, month, roleType, isRealAuth, isAuthCompany, jobSeekStatus = 1, telephoneAssistStatus,
                status = 1, sourceType, isPop;
    }

    static final class Project {
        long id, ownerUserId;
        String projectName = "", addressDetail = "", lat = "", lon = "", province = "", city = "", area = "", areaCode = "", createTime = "";
        int userRoleType = 1, settleType = 1, subType, isTemp, status = 1;
        boolean deleted;
    }

    static final class Worker {
        long id, ownerUserId, linkedUserId;
        String workerName = "", mobile = "", idcardNum = "", idcardAddress = "", idcardFrontUrl = "", idcardBackUrl = "";
    }

    static final class ProjectWorker {
        long id, projectId, workerId;
        int status = 1, patternBossType, isOwner, isManualAdd;
        double workPrice, overTimePrice;
        String createTime = "";
        boolean deleted;
    }

    static final class WorkRecord {
        long id, projectId, projectWorkerId, workerId, createUserId;
        String recordTime = "", remark = "", createTime = "";
        int recordType = 1, overSettleType, dateType;
        double price, time, work, overWork, overTime, overTimeMultiple;
        List<String> imgs = new ArrayList<>();
        boolean deleted;
    }

    static final class WorkLog {
        long id, workRecordId;
        String editorName = "", createTime = "";
        int type;
        double time, work, overTime, overWork, price, sourceTime, sourceWork, sourceOverTime, sourceOverWork, sourcePrice;
    }

    static final class AccountTag {
        long id, projectId, userId;
        int item;
        String tagName = "", createTime = "";
        boolean deleted;
    }

    static final class AccountRecord {
        long id, projectId, accountRecordTypeId, projectWorkerId, workerId, createUserId;
        int item;
        double price;
        String recordTime = "", remark = "", createTime = "";
        List<String> remarkImgs = new ArrayList<>();
        boolean deleted;
    }

    static final class Remind {
        long id, userId;
        String title = "", content = "", createTime = "";
        boolean read;
    }

    /** Hiring rows keep the request fields as sent (f); derived fields sit beside them. */
    static final class Position {
        long id, userId;
        int auditStatus, isDelete;
        String createTime = "";
        JsonObject f = new JsonObject();
    }

    static final class Expectation {
        long id, userId;
        String createTime = "";
        JsonObject f = new JsonObject();
    }

    static final class Company {
        long id, userId;
        String businessLicenseUrl = "", companyName = "", uscc = "", refuseReason = "", createTime = "";
        int enterpriseStatus;
    }

    static final class View {
        long positionId, userId;
        int type;
        String time = "";
    }

    static final class Payment {
        long id, userId, configId, detailId, releasePositionId;
        int roleType, type, cardType, nums, usedNums, days, paymentType, modelsType, status;
        double payPrice;
        String payTime = "", expireOutTime = "", createTime = "";
        List<String> cities = new ArrayList<>();
    }

    static final class Invite {
        long inviterId, inviteeId, activeId;
        String time = "";
        double bonus;
        String bonusTime = "";
    }

    static final class Withdraw {
        long userId, activeId;
        double amount;
        int status;
        String createTime = "";
    }

    long seq;
    String now; // fixed clock (yyyy-MM-dd HH:mm:ss), null = system clock
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Project> projects = new ArrayList<>();
    final List<Worker> workers = new ArrayList<>();
    final List<ProjectWorker> projectWorkers = new ArrayList<>();
    final List<WorkRecord> records = new ArrayList<>();
    final List<WorkLog> workLogs = new ArrayList<>();
    final Map<Long, JsonObject> recordOptions = new HashMap<>();
    final List<AccountTag> tags = new ArrayList<>();
    final List<AccountRecord> accounts = new ArrayList<>();
    final List<Remind> reminds = new ArrayList<>();
    final List<Position> positions = new ArrayList<>();
    final List<Expectation> expectations = new ArrayList<>();
    final List<Company> companies = new ArrayList<>();
    final List<View> views = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<JsonObject> appVersions = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>(); // device ids, vendor collect, accusations, posts
    transient Map<String, byte[]> files = new HashMap<>();

    static Store load(Path dir) throws IOException {
        Path f = dir.resolve("store.json");
        if (!Files.exists(f)) return new Store();
        Store s = StubServer.GSON.fromJson(Files.readString(f), Store.class);
        s.files = new HashMap<>();
        return s;
    }

    long nextId() { return ++seq; }

    // ---- clock and dates ----

    LocalDateTime nowTime() { return now == null ? LocalDateTime.now() : LocalDateTime.parse(now, TIME); }

    String nowText() { return nowTime().format(TIME); }

    LocalDate today() { return nowTime().toLocalDate(); }

    /** Lenient date: yyyy-MM-dd, yyyy-MM-dd HH:mm[:ss], yyyy/MM/dd, epoch millis; null if blank or bad. */
    static LocalDate date(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.trim().replace('/', '-');
        try {
            if (v.matches("\\d{11,}")) return Instant.ofEpochMilli(Long.parseLong(v)).atZone(ZoneId.systemDefault()).toLocalDate();
            if (v.matches("\\d{4}-\\d{1,2}")) v = v + "-01";
            String[] p = v.split("[ T]")[0].split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String day(String v) { LocalDate d = date(v); return d == null ? "" : d.format(DAY); }

    // ---- users and tokens ----

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    User user(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    // ---- projects, workers, scope ----

    Project project(long id) {
        for (Project p : projects) if (p.id == id && !p.deleted) return p;
        return null;
    }

    Worker worker(long id) {
        for (Worker w : workers) if (w.id == id) return w;
        return null;
    }

    ProjectWorker pw(long id) {
        for (ProjectWorker p : projectWorkers) if (p.id == id) return p;
        return null;
    }

    List<ProjectWorker> pws(long projectId) {
        return projectWorkers.stream().filter(p -> p.projectId == projectId && !p.deleted).collect(Collectors.toList());
    }

    /** The user's own "self" worker, created on first use. */
    Worker selfWorker(User u) {
        for (Worker w : workers) if (w.ownerUserId == u.id && w.linkedUserId == u.id) return w;
        Worker w = new Worker();
        w.id = nextId();
        w.ownerUserId = u.id;
        w.linkedUserId = u.id;
        w.workerName = u.userName;
        w.mobile = u.mobile == null ? "" : u.mobile;
        workers.add(w);
        return w;
    }

    /** Rows of the project that belong to the user (through a worker linked to them). */
    List<ProjectWorker> ownRows(long uid, long projectId) {
        List<ProjectWorker> out = new ArrayList<>();
        for (ProjectWorker p : pws(projectId)) {
            Worker w = worker(p.workerId);
            if (w != null && w.linkedUserId == uid) out.add(p);
        }
        return out;
    }

    boolean manages(long uid, Project p) {
        if (p.ownerUserId == uid) return true;
        for (ProjectWorker r : ownRows(uid, p.id)) if (r.patternBossType == 1 || r.patternBossType == 2) return true;
        return false;
    }

    /** A project the user may see, or code 404/403. */
    Project visible(long uid, long projectId) {
        Project p = project(projectId);
        if (p == null) throw StubServer.err("404", "工地不存在");
        if (p.ownerUserId != uid && ownRows(uid, projectId).isEmpty()) throw StubServer.err("403", "无权访问该工地");
        return p;
    }

    /** What a user sees of a project: managers all rows (deleted ones too, their records stay in totals), others their own rows. */
    static final class Scope {
        final Project p;
        final Set<Long> pws = new HashSet<>();
        final boolean all;

        Scope(Project p, boolean all) { this.p = p; this.all = all; }
    }

    Scope scope(long uid, Project p) {
        Scope s = new Scope(p, manages(uid, p));
        for (ProjectWorker r : projectWorkers) {
            if (r.projectId != p.id) continue;
            Worker w = worker(r.workerId);
            if (s.all || (w != null && w.linkedUserId == uid && !r.deleted)) s.pws.add(r.id);
        }
        return s;
    }

    /** Projects owned by the user or where a worker linked to them has a row. */
    List<Project> projectsOf(long uid) {
        List<Project> out = new ArrayList<>();
        for (Project p : projects)
            if (!p.deleted && (p.ownerUserId == uid || !ownRows(uid, p.id).isEmpty())) out.add(p);
        return out;
    }

    List<WorkRecord> recordsIn(Scope s) {
        List<WorkRecord> out = new ArrayList<>();
        for (WorkRecord r : records) if (!r.deleted && r.projectId == s.p.id && s.pws.contains(r.projectWorkerId)) out.add(r);
        return out;
    }

    /** Item-10 entries of visible rows; other items only for managers. */
    List<AccountRecord> accountsIn(Scope s) {
        List<AccountRecord> out = new ArrayList<>();
        for (AccountRecord a : accounts)
            if (!a.deleted && a.projectId == s.p.id && (a.item == 10 ? s.pws.contains(a.projectWorkerId) : s.all)) out.add(a);
        return out;
    }

    void remind(long userId, String title, String content) {
        Remind r = new Remind();
        r.id = nextId();
        r.userId = userId;
        r.title = title;
        r.content = content;
        r.createTime = nowText();
        reminds.add(r);
    }
}
