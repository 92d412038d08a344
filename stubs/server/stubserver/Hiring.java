// Stand-in backend, hiring, VIP/payment and the invite activity (shared/notes/server.md §3.7–3.9):
// HireApi, PostedApi and ActiveApi, with small seeds (job categories, keyword tags, rights configs,
// one activity). Payment is a plain stand-in: an order stays unpaid until /__stub/pay/{id}/complete.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.*;

import static stubserver.StubServer.*;

/**
 * Registers the hiring, paid-rights and invite-activity routes and keeps all their state in the
 * in-memory Store of each Call. Positions and job expectations keep the request body as a JSON
 * object and read it back field by field when listed. A payment only becomes live after the
 * complete hook sets status 1 and an expiry the purchased number of days ahead. Each invitee earns
 * the inviter PER_INVITE once, and the bonus stops at MAX_BONUS. System properties decide whether
 * new positions and company details are approved at once, and how many contact views are free
 * before a call package is needed.
 */
final class Hiring {
    private Hiring() {}

    static final String H = "daltato-api/v1/hire/";
    static final String C = "daltato-api/v1/user/daltatoUserCompanyInfo/";
    static final String ACT = "daltato-api/v1/active/";
    static final boolean AUTO_POSITIONS = Boolean.parseBoolean(System.getProperty("stub.autoApprovePositions", "true"));
    static final boolean AUTO_COMPANY = Boolean.parseBoolean(System.getProperty("stub.autoApproveCompany", "true"));
    static final int FREE_CALLS = Integer.getInteger("stub.freeCalls", 0);

    // ---- seeds ----
    /** {id, level-1 name, level-2 name, level-3 name} */
    static final String[][] CATEGORIES = {
            {"101", "建筑工程", "主体施工", "木工"}, {"102", "建筑工程", "主体施工", "钢筋工"}, {"103", "建筑工程", "主体施工", "泥瓦工"},
            {"104", "建筑工程", "主体施工", "架子工"}, {"111", "建筑工程", "水电安装", "水电工"}, {"112", "建筑工程", "水电安装", "电焊工"},
            {"201", "装修装饰", "室内装修", "油漆工"}, {"202", "装修装饰", "室内装修", "贴砖工"}, {"203", "装修装饰", "室内装修", "吊顶工"},
            {"301", "普工杂工", "现场辅助", "普工"}, {"302", "普工杂工", "现场辅助", "小工"},
            {"401", "管理岗位", "项目管理", "项目经理"}, {"402", "管理岗位", "项目管理", "施工员"}, {"403", "管理岗位", "项目管理", "资料员"}};
    /** Level-1 groups of white-collar positions (category type 1, posted with the education/experience form); the rest are type 0. */
    static final Set<String> WHITE_COLLAR = Set.of("管理岗位");
    /** {keywordTitleId, title, isMultipleChoose, tags (id:name,...)} */
    static final String[][] KEYWORDS = {
            {"1", "福利待遇", "1", "11:包吃,12:包住,13:有保险,14:有补贴"},
            {"2", "结算方式", "0", "21:日结,22:周结,23:月结,24:完工结"}};
    /** Boss props {configId, cardType, rightsType, details (detailId:days:nums:current:source,...)} */
    static final String[][] BOSS_CONFIGS = {
            {"1", "1", "1", "11:3:0:30:60,12:7:0:60:120"},
            {"2", "1", "2", "21:3:50:20:40,22:7:100:40:80"}};
    /** Worker call packages {configId, detailId, days, nums, current, source, title} */
    static final String[][] WORKER_CONFIGS = {
            {"3", "31", "30", "10", "9.9", "19.9", "随心打10次"},
            {"3", "32", "30", "30", "19.9", "39.9", "随心打30次"}};
    static final long ACTIVE_ID = 1;
    static final String ACTIVE_NAME = "邀请工友领现金";
    static final String ACTIVE_START = "2025-01-01 00:00:00", ACTIVE_END = "2030-12-31 23:59:59";
    static final double PER_INVITE = 10, MAX_BONUS = 129;

    static void register(StubServer s) {
        // ---- reference data ----
        s.open("POST,GET", H + "daltatoJobCategory/getCategoryTree", c -> {
            Map<String, Map<String, List<Object>>> tree = new LinkedHashMap<>();
            for (String[] x : CATEGORIES)
                tree.computeIfAbsent(x[1], k -> new LinkedHashMap<>()).computeIfAbsent(x[2], k -> new ArrayList<>())
                        .add(m("jobCategoryId", Long.parseLong(x[0]), "type", WHITE_COLLAR.contains(x[1]) ? 1 : 0, "categoryName", x[3], "choose", 0));
            List<Object> out = new ArrayList<>();
            tree.forEach((l1, subs) -> {
                List<Object> rights = new ArrayList<>();
                subs.forEach((l2, inner) -> rights.add(m("categoryName", l2, "children", inner)));
                out.add(m("categoryName", l1, "children", rights));
            });
            return out;
        });
        s.open("POST,GET", H + "keywordTitle/getKeywordTitleTagList", c -> {
            List<Object> out = new ArrayList<>();
            for (String[] k : KEYWORDS) {
                List<Object> tags = new ArrayList<>();
                for (String t : k[3].split(",")) {
                    String[] p = t.split(":");
                    tags.add(m("keywordTitleId", Long.parseLong(k[0]), "keywordTitleTagId", Long.parseLong(p[0]), "keywordTagName", p[1], "choose", 0));
                }
                out.add(m("keywordTitleId", Long.parseLong(k[0]), "keywordTitle", k[1], "isMultipleChoose", Integer.parseInt(k[2]), "keywordTitleTagList", tags));
            }
            return out;
        });
        s.open("GET,POST", H + "daltatoRightsInterestsConfig/getInterestsConfigOtherList", c -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : BOSS_CONFIGS) {
                List<Object> ds = new ArrayList<>();
                for (String d : b[3].split(",")) {
                    String[] p = d.split(":");
                    ds.add(m("days", Integer.parseInt(p[1]), "nums", Integer.parseInt(p[2]), "currentPrice", Float.parseFloat(p[3]),
                            "sourcePrice", Float.parseFloat(p[4]), "rightsInterestsConfigId", Long.parseLong(b[0]), "rightsInterestsConfigDetailId", Long.parseLong(p[0])));
                }
                out.add(m("rightsInterestsConfigId", Long.parseLong(b[0]), "rightsInterestsCardType", Integer.parseInt(b[1]),
                        "rightsInterestsType", Integer.parseInt(b[2]), "rightsInterestsConfigDetailList", ds));
            }
            return out;
        });
        s.open("GET,POST", H + "daltatoRightsInterestsConfig/getInterestsConfigByMobilePhone", c -> {
            List<Object> out = new ArrayList<>();
            for (String[] w : WORKER_CONFIGS)
                out.add(m("currentPrice", Float.parseFloat(w[4]), "sourcePrice", Float.parseFloat(w[5]), "days", Integer.parseInt(w[2]),
                        "nums", Integer.parseInt(w[3]), "rightsInterestsCardType", 1, "rightsInterestsConfigDetailId", Long.parseLong(w[1]),
                        "rightsInterestsConfigId", Long.parseLong(w[0]), "rightsInterestsTitle", w[6], "rightsInterestsType", 3));
            return out;
        });

        // ---- role, resume, company ----
        s.on("POST", "daltato-api/v1/user/daltatoRecruitmentUser/updateRoleType", c -> {
            int role = c.qi("roleType") == 2 ? 2 : 1;
            c.me.roleType = role;
            boolean has = role == 1 ? c.db.expectations.stream().anyMatch(e -> e.userId == c.uid())
                    : c.db.positions.stream().anyMatch(p -> p.userId == c.uid() && p.isDelete == 0);
            return m("jobRecordStatus", has ? 1 : 0);
        });
        s.on("POST", H + "jobExpectations/updateJobSeekStatus", c -> { c.me.jobSeekStatus = c.qi("jobSeekStatus"); return null; });
        s.on("POST", H + "jobExpectations/updatePhoneStatus", c -> { c.me.telephoneAssistStatus = c.qi("telephoneAssistStatus"); return null; });
        s.on("POST", H + "daltatoResumeOnline/addOrUpdateResumeOnline", c -> {
            J b = c.b();
            Store.User u = c.me;
            if (b.has("area")) u.area = b.s("area");
            if (b.has("areaCode")) { u.areaCode = b.s("areaCode"); u.cityCode = cityCode(u.areaCode); u.provinceCode = provinceCode(u.areaCode); }
            if (b.has("city")) u.city = b.s("city");
            if (b.has("province")) u.province = b.s("province");
            if (b.has("personalAdvantages")) u.personalAdvantages = b.s("personalAdvantages");
            if (b.has("jobSeekStatus")) u.jobSeekStatus = b.i("jobSeekStatus");
            return null;
        });
        s.on("GET,POST", H + "daltatoResumeOnline/getResumeOnlineDetailInfo", c -> zhaopin(c.db, c.me));
        s.on("GET,POST", H + "releasePosition/getToptalentDetailInfo", c -> {
            Store.User u = c.db.user(c.ql("userId"));
            if (u == null) throw err("404", "用户不存在");
            return zhaopin(c.db, u);
        });
        s.on("POST", C + "add", c -> {
            J b = c.b();
            if (b.s("companyName").isEmpty() || b.s("businessLicenseUrl").isEmpty()) throw err("400", "请填写企业名称并上传营业执照");
            Store.Company co = new Store.Company();
            co.id = c.db.nextId();
            co.userId = c.uid();
            co.createTime = c.now();
            c.db.companies.add(co);
            fillCompany(c, co, b);
            return null;
        });
        s.on("POST", C + "updateUserCompany", c -> {
            J b = c.b();
            Store.Company co = company(c.db, c.uid());
            if (co == null || (b.l("companyId") > 0 && co.id != b.l("companyId"))) throw err("404", "企业信息不存在");
            fillCompany(c, co, b);
            return null;
        });
        s.on("GET,POST", C + "getUserCompanyInfo", c -> {
            Store.Company co = company(c.db, c.uid());
            return co == null ? null : m("companyId", co.id, "businessLicenseUrl", co.businessLicenseUrl, "companyName", co.companyName,
                    "refuseReason", co.refuseReason, "enterpriseStatus", co.enterpriseStatus, "uscc", co.uscc, "userId", co.userId);
        });

        // ---- positions ----
        s.on("POST", H + "releasePosition/addReleasePosition", c -> {
            J b = c.b();
            checkPosition(b);
            Store.Position p = new Store.Position();
            p.id = c.db.nextId();
            p.userId = c.uid();
            p.createTime = c.now();
            c.db.positions.add(p);
            profile(c.me, b);
            c.me.roleType = 2;
            savePosition(c, p, b);
            return null;
        });
        s.on("POST", H + "releasePosition/updateReleasePositionById", c -> {
            J b = c.b();
            Store.Position p = own(c, b.l("jobReleasePositionId", "releasePositionId", "id"));
            checkPosition(b);
            savePosition(c, p, b);
            return null;
        });
        s.on("POST", H + "releasePosition/deleteReleasePositionById", c -> {
            own(c, c.ql("releasePositionId")).isDelete = 1;
            return null;
        });
        s.on("POST", H + "releasePosition/closeOpenPosition", c -> {
            Store.Position p = own(c, c.ql("jobReleasePositionId"));
            int st = c.qi("auditStatus");
            // only an open job can be closed and only a closed one reopened; pending and rejected jobs wait for the audit
            if (st != 1 && st != 3 || p.auditStatus != (st == 1 ? 3 : 1)) throw err("400", "状态不正确");
            p.auditStatus = st;
            c.db.remind(p.userId, "职位状态", "您的职位「" + new J(p.f).s("jobTitle") + "」已" + (st == 3 ? "关闭" : "重新开启"));
            return null;
        });
        s.on("POST", H + "releasePosition/queryPositionPageList", c -> {
            J b = c.b();
            int st = b.i(-1, "auditStatus");
            List<Object> rows = new ArrayList<>();
            for (Store.Position p : mine(c.db, c.uid())) if (st == -1 || p.auditStatus == st) rows.add(zhiwei(c.db, p));
            return rowsPage(rows, b.i(1, "pageNum", "pageNumber"), b.i(10, "pageSize"));
        });
        s.on("POST,GET", H + "releasePosition/getTopTalentCategoryByUserId", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Position p : mine(c.db, c.uid())) if (p.auditStatus == 1) out.add(zhiwei(c.db, p));
            return out;
        });
        s.on("POST,GET", H + "releasePosition/getReleasePositionDetailInfo", c ->
                jobItem(c.db, position(c.db, c.ql("jobReleasePositionId", "releasePositionId")), c.me.lat, c.me.lon));
        s.on("POST", H + "jobExpectations/queryNewPositionPageList", c -> feed(c, false));
        s.on("POST", H + "jobExpectations/queryRecommendPositionPageList", c -> feed(c, true));

        // ---- job expectations ----
        s.on("POST", H + "jobExpectations/addJobExpectations", c -> {
            J b = c.b();
            if (b.l("jobCategoryId") <= 0) throw err("400", "请选择工种");
            Store.Expectation e = new Store.Expectation();
            e.id = c.db.nextId();
            e.userId = c.uid();
            e.createTime = c.now();
            e.f = b.o.deepCopy();
            c.db.expectations.add(e);
            profile(c.me, b);
            if (!b.s("areaCode", "adcode").isEmpty()) {
                c.me.areaCode = b.s("areaCode", "adcode");
                c.me.cityCode = cityCode(c.me.areaCode);
                c.me.provinceCode = provinceCode(c.me.areaCode);
                c.me.province = b.s("province", "provinceName");
                c.me.city = b.s("city", "cityName");
                c.me.area = b.s("area", "areaName");
            }
            c.me.roleType = 1;
            return null;
        });
        s.on("POST", H + "jobExpectations/updateJobExpectationsById", c -> {
            J b = c.b();
            Store.Expectation e = expectation(c, b.l("jobExpectationsId", "id"));
            for (Map.Entry<String, JsonElement> x : b.o.entrySet()) e.f.add(x.getKey(), x.getValue());
            return null;
        });
        s.on("POST", H + "jobExpectations/deleteJobExpectationsById", c -> {
            c.db.expectations.remove(expectation(c, c.ql("jobExpectationsId")));
            return null;
        });
        s.on("POST,GET", H + "jobExpectations/queryJobExpectationsList", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Expectation e : c.db.expectations) if (e.userId == c.uid()) out.add(expectItem(c.db, e));
            return out;
        });
        s.on("POST,GET", H + "jobExpectations/queryJobExpectationsGroupList", c -> {
            List<Object> full = new ArrayList<>(), part = new ArrayList<>();
            for (Store.Expectation e : c.db.expectations)
                if (e.userId == c.uid()) (new J(e.f).i("jobType") == 1 ? part : full).add(expectItem(c.db, e));
            return m("jobSeekStatus", c.me.jobSeekStatus, "telephoneAssistStatus", c.me.telephoneAssistStatus, "mobile", c.me.mobile,
                    "fullTimeVoList", full, "partTimeVoList", part);
        });
        s.on("POST", H + "releasePosition/queryToptalentPageList", c -> {
            J b = c.b();
            long cat = b.l("jobCategoryId");
            String city = b.s("cityCode");
            String lat = b.s("lat").isEmpty() ? c.me.lat : b.s("lat"), lon = b.s("lon").isEmpty() ? c.me.lon : b.s("lon");
            List<Store.Expectation> list = new ArrayList<>();
            for (Store.Expectation e : c.db.expectations) {
                Store.User u = c.db.user(e.userId);
                J f = new J(e.f);
                if (u == null || e.userId == c.uid() || u.jobSeekStatus < 1 || u.jobSeekStatus > 3) continue;
                if (cat > 0 && f.l("jobCategoryId") != cat) continue;
                if (!sameCity(city, f.s("areaCode", "adcode"))) continue;
                list.add(e);
            }
            list.sort(Comparator.comparingDouble((Store.Expectation e) -> km(lat, lon, new J(e.f).s("lat"), new J(e.f).s("lon")))
                    .thenComparing((x, y) -> Long.compare(y.id, x.id)));
            List<Object> rows = new ArrayList<>();
            for (Store.Expectation e : list) rows.add(expectItem(c.db, e));
            return page(rows, b.i(1, "pageNum"), b.i(10, "pageSize"));
        });

        // ---- views, reports, posts ----
        s.on("POST", H + "daltatoPositionViewRecord/addPositionViewRecord", c -> {
            J b = c.b();
            Store.Position p = position(c.db, b.l("releasePositionId", "jobReleasePositionId"));
            view(c, p, b.i(1, "type") == 2 ? 2 : 1);
            return null;
        });
        s.on("POST,GET", H + "daltatoPositionViewRecord/getCountPositionRecord", c -> {
            Store.Position p = own(c, c.ql("releasePositionId"));
            // type 1: today, 2: the last 7 days
            String from = c.db.today().minusDays(c.qi("type") == 2 ? 6 : 0).atStartOfDay().format(Store.TIME);
            return m("communicateNums", viewers(c.db, p.id, 2, from), "viewNums", viewers(c.db, p.id, 1, from));
        });
        s.on("POST", H + "daltatoAccusationRecord/addAccusationRecord", c -> {
            J b = c.b();
            if (b.s("content").isEmpty() && b.i("accusationType") <= 0) throw err("400", "请选择举报原因");
            return keep(c, "accusation");
        });
        s.on("POST", H + "daltatoWorkerPostedRecord/addPosted", c -> {
            if (c.b().s("postedContent").isBlank() && c.b().strs("imgUrls").isEmpty()) throw err("400", "请输入内容");
            return keep(c, "posted");
        });

        // ---- payment ----
        s.on("POST", H + "daltatoPayment/pay", c -> {
            J b = c.b();
            long cfg = b.l("rightsInterestsConfigId"), det = b.l("rightsInterestsConfigDetailId");
            Store.Payment pay = new Store.Payment();
            if (!config(pay, cfg, det)) throw err("400", "权益配置不存在");
            pay.id = c.db.nextId();
            pay.userId = c.uid();
            pay.roleType = pay.type == 3 ? 1 : 2;
            pay.releasePositionId = b.l("releasePositionId", "jobReleasePositionId");
            if (pay.type != 3) own(c, pay.releasePositionId);
            pay.modelsType = b.i("modelsType");
            pay.paymentType = b.i("payType", "paymentType", "type");
            for (J city : b.objs("paymentRecordCityList", "cityList")) pay.cities.add(city.s("cityName"));
            if (pay.type == 1 && pay.cities.isEmpty()) throw err("400", "请选择置顶城市");
            pay.createTime = c.now();
            c.db.payments.add(pay);
            // Every signing field here is a fixed placeholder: there is no prepay id from a WeChat
            // unified order and no signature computed over the fields. A WeChat Pay SDK given
            // these values therefore cannot complete a payment, unlike real WeChat Pay app
            // parameters.
            return GSON.toJson(m("appid", "wx_stub_app", "partnerId", "stub", "prepayId", "stub_" + pay.id, "packageVal", "Sign=WXPay",
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "stub"));
        });
        s.open("POST", "__stub/pay/{id}/complete", c -> {
            for (Store.Payment p : c.db.payments)
                if (p.id == c.pl("id")) {
                    LocalDateTime now = c.db.nowTime();
                    p.status = 1;
                    p.payTime = c.now();
                    p.expireOutTime = now.plusDays(p.days).format(Store.TIME);
                    c.db.remind(p.userId, "支付成功", "您已成功购买" + (p.type == 1 ? "置顶" : p.type == 2 ? "加急招" : "随心打") + "权益");
                    return null;
                }
            throw err("404", "订单不存在");
        });
        s.on("GET,POST", H + "daltatoPaymentRecord/queryWhetherToBuy", c ->
                m("status", active(c.db, c.uid(), c.qi("type"), c.ql("releasePositionId")) != null ? 1 : 0));
        s.on("GET,POST", H + "daltatoPaymentRecord/getPaymentRecordDetailInfo", c -> {
            Store.Payment p = null;
            for (Store.Payment x : c.db.payments)
                if (x.userId == c.uid() && x.type == c.qi("type") && x.releasePositionId == c.ql("releasePositionId")) p = x;
            if (p == null) throw err("404", "暂无购买记录");
            Map<String, Object> out = buyRow(c.db, p);
            out.put("days", p.days);
            List<Object> cities = new ArrayList<>();
            for (String name : p.cities) cities.add(m("cityName", name));
            out.put("cities", cities);
            return out;
        });
        s.on("POST", H + "daltatoPaymentRecord/queryPaymentRecordPageList", c -> {
            J b = c.b();
            int role = b.i("roleType");
            List<Object> rows = new ArrayList<>();
            for (int i = c.db.payments.size() - 1; i >= 0; i--) {
                Store.Payment p = c.db.payments.get(i);
                if (p.userId == c.uid() && (role <= 0 || p.roleType == role)) rows.add(buyRow(c.db, p));
            }
            return page(rows, b.i(1, "pageNum"), b.i(10, "pageSize"));
        });
        s.on("GET,POST", H + "daltatoPaymentRecord/getInterestsByRoleType", c -> {
            boolean has = false;
            for (Store.Payment p : c.db.payments)
                if (p.userId == c.uid() && live(c.db, p) && (c.qi("roleType") == 2 ? p.type != 3 : p.type == 3 && p.usedNums < p.nums)) has = true;
            return m("status", has ? 1 : 0);
        });
        s.on("GET,POST", H + "daltatoPaymentRecord/callPhoneIsExist", c -> {
            Store.Position p = position(c.db, c.ql("releasePositionId"));
            boolean contacted = c.db.views.stream().anyMatch(v -> v.positionId == p.id && v.userId == c.uid() && v.type == 2);
            if (p.userId == c.uid() || contacted) return m("status", 1);
            long used = c.db.views.stream().filter(v -> v.userId == c.uid() && v.type == 2).count();
            if (used < FREE_CALLS) { view(c, p, 2); return m("status", 1); }
            Store.Payment pack = null;
            boolean any = false;
            for (Store.Payment x : c.db.payments)
                if (x.userId == c.uid() && x.type == 3 && live(c.db, x)) { any = true; if (x.usedNums < x.nums && pack == null) pack = x; }
            if (pack == null) return m("status", any ? 3 : 2);
            pack.usedNums++;
            view(c, p, 2);
            return m("status", 1);
        });

        // ---- invite activity ----
        s.on("POST,GET", ACT + "daltatoActiveInvite/getActiveInfo", c -> {
            LocalDateTime now = c.db.nowTime(), start = LocalDateTime.parse(ACTIVE_START, Store.TIME), end = LocalDateTime.parse(ACTIVE_END, Store.TIME);
            List<Map<String, Object>> rank = rank(c.db);
            int mine = 0;
            for (Map<String, Object> r : rank) if ((Long) r.get("_uid") == c.uid()) mine = (Integer) r.get("rank");
            return m("activeId", ACTIVE_ID, "activeName", ACTIVE_NAME, "amount", (float) bonus(c.db, c.uid()), "maxBonus", (float) MAX_BONUS,
                    "inviteUserId", c.uid(), "inviteUserName", c.me.userName, "isStartEnd", now.isBefore(start) ? 0 : now.isAfter(end) ? 2 : 1,
                    "num", (int) c.db.invites.stream().filter(i -> i.inviterId == c.uid()).count(), "rank", mine, "isPop", c.me.isPop,
                    "seconds", Math.max(0, java.time.Duration.between(now, end).getSeconds()));
        });
        s.on("POST", ACT + "daltatoActiveInvite/setRecordInfo", c -> { c.me.isPop = 0; return null; });
        s.on("POST", ACT + "daltatoActiveInvite/queryActiveInfo", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : rank(c.db)) { Map<String, Object> x = new LinkedHashMap<>(r); x.remove("_uid"); rows.add(x); }
            return page(rows, c.b().i(1, "pageNum"), c.b().i(10, "pageSize"));
        });
        s.on("POST", ACT + "daltatoActiveInvite/queryActiveInvite", c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Invite i : c.db.invites)
                if (i.inviterId == c.uid()) {
                    Store.User u = c.db.user(i.inviteeId);
                    rows.add(m("inviteedUserId", mask(u), "inviteedUserName", u == null ? "" : u.userName, "isRealAuth", u == null ? 0 : u.isRealAuth == 1 ? 1 : 0));
                }
            return page(rows, c.b().i(1, "pageNum"), c.b().i(10, "pageSize"));
        });
        s.on("POST", ACT + "daltatoActiveInvite/queryActiveInviteAmount", c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Invite i : c.db.invites)
                if (i.inviterId == c.uid() && i.bonus > 0) rows.add(m("endDate", i.bonusTime.substring(0, 10), "amount", (float) i.bonus));
            Collections.reverse(rows);
            Map<String, Object> page = page(rows, c.b().i(1, "pageNum"), c.b().i(10, "pageSize"));
            page.put("totalAmount", bonus(c.db, c.uid()));
            return page;
        });
        s.on("POST", ACT + "daltatoActiveWithdraw/queryActiveWithdraw", c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = c.db.withdraws.size() - 1; i >= 0; i--) {
                Store.Withdraw w = c.db.withdraws.get(i);
                if (w.userId == c.uid()) rows.add(m("activeId", w.activeId, "amount", (float) w.amount, "createTime", w.createTime, "withdrawalStatus", w.status));
            }
            return page(rows, c.b().i(1, "pageNum"), c.b().i(10, "pageSize"));
        });
        s.on("POST", ACT + "daltatoActiveWithdraw/querySumTotalByActiveIdUserId", c -> {
            double out = withdrawn(c.db, c.uid());
            return m("activeId", ACTIVE_ID, "userId", c.uid(), "totalAmount", (float) r2(bonus(c.db, c.uid()) - out), "totalWithdrawAmount", (float) out);
        });
        s.on("POST,GET", ACT + "daltatoActiveWithdraw/queryCustomerImg", c -> {
            c.db.files.putIfAbsent("customer-service.png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            return "http://" + c.host() + "/files/customer-service.png";
        });

        // ---- hooks ----
        s.open("POST", "__stub/invite", c -> {
            Store.User u = c.db.user(c.ql("inviteeId"));
            if (u == null) throw err("404", "用户不存在");
            invited(c.db, u, c.ql("inviterId"));
            if (u.isRealAuth == 1) creditInvite(c.db, u);
            return null;
        });
        s.open("POST", "__stub/withdraw", c -> {
            Store.Withdraw w = new Store.Withdraw();
            w.userId = c.ql("userId");
            w.activeId = ACTIVE_ID;
            w.amount = r2(Double.parseDouble(c.q("amount").isEmpty() ? "0" : c.q("amount")));
            w.status = c.qi("status");
            w.createTime = c.now();
            if (w.amount <= 0 || w.amount > r2(bonus(c.db, w.userId) - withdrawn(c.db, w.userId))) throw err("400", "可提现金额不足");
            c.db.withdraws.add(w);
            return null;
        });
        s.open("POST", "__stub/approve/company", c -> {
            Store.Company co = company(c.db, c.ql("userId"));
            if (co == null) throw err("404", "企业信息不存在");
            approveCompany(c.db, co, c.qi("approve") != 0);
            return null;
        });
        s.open("POST", "__stub/approve/position", c -> {
            Store.Position p = position(c.db, c.ql("id"));
            p.auditStatus = c.qi("approve") != 0 ? 1 : 2;
            c.db.remind(p.userId, "职位审核", "您的职位「" + new J(p.f).s("jobTitle") + "」" + (p.auditStatus == 1 ? "已通过审核" : "未通过审核"));
            return null;
        });
    }

    // ---- invite rules (called from login and identity approval) ----

    static void invited(Store db, Store.User u, long inviterId) {
        LocalDateTime now = db.nowTime();
        if (inviterId == u.id || db.user(inviterId) == null) return;
        if (now.isBefore(LocalDateTime.parse(ACTIVE_START, Store.TIME)) || now.isAfter(LocalDateTime.parse(ACTIVE_END, Store.TIME))) return;
        if (db.invites.stream().anyMatch(i -> i.inviteeId == u.id)) return;
        Store.Invite i = new Store.Invite();
        i.inviterId = inviterId;
        i.inviteeId = u.id;
        i.activeId = ACTIVE_ID;
        i.time = db.nowText();
        db.invites.add(i);
    }

    static void creditInvite(Store db, Store.User u) {
        for (Store.Invite i : db.invites)
            if (i.inviteeId == u.id && i.bonus == 0) {
                double amount = Math.min(PER_INVITE, MAX_BONUS - bonus(db, i.inviterId));
                if (amount <= 0) return;
                i.bonus = r2(amount);
                i.bonusTime = db.nowText();
                Store.User inviter = db.user(i.inviterId);
                inviter.isPop = 1;
                db.remind(inviter.id, "邀请奖励", "您邀请的" + u.userName + "已完成实名认证，获得奖励" + i.bonus + "元");
            }
    }

    static double bonus(Store db, long uid) { return r2(db.invites.stream().filter(i -> i.inviterId == uid).mapToDouble(i -> i.bonus).sum()); }

    static double withdrawn(Store db, long uid) {
        return r2(db.withdraws.stream().filter(w -> w.userId == uid && w.status != 2).mapToDouble(w -> w.amount).sum());
    }

    private static List<Map<String, Object>> rank(Store db) {
        Map<Long, double[]> by = new LinkedHashMap<>(); // amount, num, first invite order
        for (int k = 0; k < db.invites.size(); k++) {
            Store.Invite i = db.invites.get(k);
            double[] v = by.computeIfAbsent(i.inviterId, x -> new double[]{0, 0, 0});
            if (v[1] == 0) v[2] = k;
            v[0] += i.bonus;
            v[1]++;
        }
        List<Map.Entry<Long, double[]>> es = new ArrayList<>(by.entrySet());
        es.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? Double.compare(b.getValue()[0], a.getValue()[0])
                : a.getValue()[1] != b.getValue()[1] ? Double.compare(b.getValue()[1], a.getValue()[1]) : Double.compare(a.getValue()[2], b.getValue()[2]));
        List<Map<String, Object>> out = new ArrayList<>();
        int n = 0;
        for (Map.Entry<Long, double[]> e : es)
            out.add(m("inviteUserId", mask(db.user(e.getKey())), "rank", ++n, "num", (int) e.getValue()[1], "amount", (float) r2(e.getValue()[0]), "_uid", e.getKey()));
        return out;
    }

    static String mask(Store.User u) {
        if (u == null) return "";
        if (u.mobile != null && u.mobile.length() == 11) return u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
        return u.userName.isEmpty() ? "" : u.userName.charAt(0) + "**";
    }

    // ---- helpers ----

    private static Object keep(Call c, String kind) {
        JsonObject o = c.b().o.deepCopy();
        o.addProperty("_kind", kind);
        o.addProperty("_userId", c.uid());
        o.addProperty("_time", c.now());
        c.db.reports.add(o);
        return null;
    }

    static String cityCode(String areaCode) { return areaCode.length() >= 4 ? areaCode.substring(0, 4) + "00" : areaCode; }

    static String provinceCode(String areaCode) { return areaCode.length() >= 2 ? areaCode.substring(0, 2) + "0000" : areaCode; }

    static boolean sameCity(String filter, String areaCode) {
        return filter == null || filter.isEmpty() || filter.equals("0") || (areaCode.length() >= 4 && filter.length() >= 4 && areaCode.startsWith(filter.substring(0, 4)));
    }

    /** Distance in km (0 when either point is unknown). */
    static double km(String lat1, String lon1, String lat2, String lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void profile(Store.User u, J b) {
        if (!b.s("userName", "name").isEmpty()) u.userName = b.s("userName", "name");
        if (b.has("sex", "gender")) u.sex = b.i("sex", "gender") == 2 ? 2 : 1;
        if (b.i("year") > 0) u.year = b.i("year");
        if (b.i("month") > 0) u.month = b.i("month");
    }

    private static void checkPosition(J b) {
        if (b.s("jobTitle").isBlank()) throw err("400", "请填写职位标题");
        if (b.l("jobCategoryId") <= 0) throw err("400", "请选择工种");
    }

    private static void savePosition(Call c, Store.Position p, J b) {
        for (Map.Entry<String, JsonElement> x : b.o.entrySet()) p.f.add(x.getKey(), x.getValue());
        p.auditStatus = AUTO_POSITIONS ? 1 : 0;
        c.db.remind(p.userId, "职位发布", "您的职位「" + b.s("jobTitle") + "」" + (AUTO_POSITIONS ? "已发布，正在招聘中" : "已提交，等待审核"));
    }

    private static void fillCompany(Call c, Store.Company co, J b) {
        if (b.has("businessLicenseUrl")) co.businessLicenseUrl = b.s("businessLicenseUrl");
        if (b.has("companyName")) co.companyName = b.s("companyName");
        if (b.has("uscc")) co.uscc = b.s("uscc");
        co.enterpriseStatus = 3;
        co.refuseReason = "";
        c.me.isAuthCompany = 3;
        if (AUTO_COMPANY) approveCompany(c.db, co, true);
    }

    static void approveCompany(Store db, Store.Company co, boolean ok) {
        co.enterpriseStatus = ok ? 1 : 2;
        co.refuseReason = ok ? "" : "资料不清晰，请重新上传";
        Store.User u = db.user(co.userId);
        if (u != null) u.isAuthCompany = co.enterpriseStatus;
        db.remind(co.userId, "企业认证", ok ? "您的企业认证已通过" : "您的企业认证未通过：" + co.refuseReason);
    }

    static Store.Company company(Store db, long uid) {
        Store.Company out = null;
        for (Store.Company co : db.companies) if (co.userId == uid) out = co;
        return out;
    }

    static Store.Position position(Store db, long id) {
        for (Store.Position p : db.positions) if (p.id == id && p.isDelete == 0) return p;
        throw err("404", "职位不存在");
    }

    private static Store.Position own(Call c, long id) {
        Store.Position p = position(c.db, id);
        if (p.userId != c.uid()) throw err("403", "只能操作自己发布的职位");
        return p;
    }

    private static List<Store.Position> mine(Store db, long uid) {
        List<Store.Position> out = new ArrayList<>();
        for (Store.Position p : db.positions) if (p.userId == uid && p.isDelete == 0) out.add(p);
        out.sort((a, b) -> Long.compare(b.id, a.id));
        return out;
    }

    private static Store.Expectation expectation(Call c, long id) {
        for (Store.Expectation e : c.db.expectations) if (e.id == id && e.userId == c.uid()) return e;
        throw err("404", "求职期望不存在");
    }

    private static void view(Call c, Store.Position p, int type) {
        String day = c.now().substring(0, 10);
        for (Store.View v : c.db.views) if (v.positionId == p.id && v.userId == c.uid() && v.type == type && v.time.startsWith(day)) return;
        Store.View v = new Store.View();
        v.positionId = p.id;
        v.userId = c.uid();
        v.type = type;
        v.time = c.now();
        c.db.views.add(v);
        if (type == 2 && p.userId != c.uid())
            c.db.remind(p.userId, "有人联系您", c.me.userName + "查看了您的职位「" + new J(p.f).s("jobTitle") + "」的联系方式");
    }

    private static int viewers(Store db, long positionId, int type) { return viewers(db, positionId, type, ""); }

    /** Distinct users who viewed (1) or contacted (2) the position since [from]. */
    private static int viewers(Store db, long positionId, int type, String from) {
        Set<Long> ids = new HashSet<>();
        for (Store.View v : db.views) if (v.positionId == positionId && v.type == type && v.time.compareTo(from) >= 0) ids.add(v.userId);
        return ids.size();
    }

    private static boolean config(Store.Payment p, long cfg, long det) {
        for (String[] b : BOSS_CONFIGS)
            for (String d : b[3].split(",")) {
                String[] x = d.split(":");
                if (Long.parseLong(b[0]) == cfg && (det <= 0 || Long.parseLong(x[0]) == det)) {
                    p.configId = cfg; p.detailId = Long.parseLong(x[0]); p.type = Integer.parseInt(b[2]); p.cardType = Integer.parseInt(b[1]);
                    p.days = Integer.parseInt(x[1]); p.nums = Integer.parseInt(x[2]); p.payPrice = Double.parseDouble(x[3]);
                    return true;
                }
            }
        for (String[] w : WORKER_CONFIGS)
            if (Long.parseLong(w[0]) == cfg && (det <= 0 || Long.parseLong(w[1]) == det)) {
                p.configId = cfg; p.detailId = Long.parseLong(w[1]); p.type = 3; p.cardType = 1;
                p.days = Integer.parseInt(w[2]); p.nums = Integer.parseInt(w[3]); p.payPrice = Double.parseDouble(w[4]);
                return true;
            }
        return false;
    }

    static boolean live(Store db, Store.Payment p) {
        return p.status == 1 && !p.expireOutTime.isEmpty() && LocalDateTime.parse(p.expireOutTime, Store.TIME).isAfter(db.nowTime());
    }

    /** The caller's live purchase of a type for a position (any user's for uid 0). */
    static Store.Payment active(Store db, long uid, int type, long positionId) {
        for (Store.Payment p : db.payments)
            if ((uid == 0 || p.userId == uid) && p.type == type && p.releasePositionId == positionId && live(db, p)) return p;
        return null;
    }

    private static Map<String, Object> buyRow(Store db, Store.Payment p) {
        int status = p.status == 1 && !live(db, p) ? 2 : p.status;
        return m("type", p.type, "rightsInterestsCardType", p.cardType, "nums", p.nums, "paymentRecordId", p.id, "paymentType", p.paymentType,
                "payPrice", (float) p.payPrice, "expireOutTime", p.expireOutTime, "payTime", p.payTime, "status", status);
    }

    private static boolean topIn(Store db, Store.Position p, String cityCode) {
        Store.Payment top = active(db, 0, 1, p.id);
        if (top == null) return false;
        if (cityCode == null || cityCode.isEmpty()) return true;
        String want = Platform.nameOf(cityCode(cityCode));
        return top.cities.isEmpty() || top.cities.contains(want) || top.cities.contains(cityCode);
    }

    private static Object feed(Call c, boolean recommend) {
        J b = c.b();
        long cat = b.l("jobCategoryId");
        String city = b.s("cityCode");
        String lat = b.s("lat").isEmpty() ? c.me.lat : b.s("lat"), lon = b.s("lon").isEmpty() ? c.me.lon : b.s("lon");
        List<Store.Position> list = new ArrayList<>();
        for (Store.Position p : c.db.positions) {
            J f = new J(p.f);
            if (p.isDelete != 0 || p.auditStatus != 1 || p.userId == c.uid()) continue;
            if (cat > 0 && f.l("jobCategoryId") != cat) continue;
            if (!sameCity(city, f.s("areaCode"))) continue;
            list.add(p);
        }
        Comparator<Store.Position> newest = (x, y) -> Long.compare(y.id, x.id);
        if (recommend)
            list.sort(Comparator.comparing((Store.Position p) -> topIn(c.db, p, city) ? 0 : 1)
                    .thenComparing(p -> active(c.db, 0, 2, p.id) != null ? 0 : 1)
                    .thenComparingDouble(p -> km(lat, lon, new J(p.f).s("lat"), new J(p.f).s("lon")))
                    .thenComparing(newest));
        else list.sort(newest);
        List<Object> rows = new ArrayList<>();
        for (Store.Position p : list) rows.add(jobItem(c.db, p, lat, lon));
        return page(rows, b.i(1, "pageNum"), b.i(10, "pageSize"));
    }

    private static int activity(Store db, Store.User u) {
        return u != null && !u.lastLoginTime.isEmpty() && LocalDateTime.parse(u.lastLoginTime, Store.TIME).isAfter(db.nowTime().minusDays(7)) ? 1 : 0;
    }

    static Map<String, Object> zhiwei(Store db, Store.Position p) {
        J f = new J(p.f);
        Store.User u = db.user(p.userId);
        return m("jobReleasePositionId", p.id, "activityStatus", activity(db, u), "auditStatus", p.auditStatus, "isDelete", p.isDelete,
                "isTop", active(db, 0, 1, p.id) != null ? 1 : 0, "isUrgent", active(db, 0, 2, p.id) != null ? 1 : 0, "userId", p.userId,
                "mobile", f.s("mobile", "phone"), "lat", f.s("lat"), "lon", f.s("lon"), "address", f.s("address"), "areaCode", f.s("areaCode"),
                "province", f.s("province"), "city", f.s("city"), "cityCode", cityCode(f.s("areaCode")), "area", f.s("area"),
                "jobTitle", f.s("jobTitle"), "jobCategoryName", f.s("jobCategoryName"), "jobContent", f.s("jobContent"),
                "jobCategoryId", f.l("jobCategoryId"), "jobType", f.i("jobType"), "jobStatus", p.auditStatus,
                "jobEducationRequirement", f.i("jobEducationRequirement"), "salaryStart", (float) f.d("salaryStart"), "salaryEnd", (float) f.d("salaryEnd"),
                "salaryType", f.i("salaryType"), "maxYears", String.valueOf(f.i("maxYears")), "minYears", String.valueOf(f.i("minYears")),
                "showEndTime", f.s("showEndTime"), "showStartTime", f.s("showStartTime"), "createTime", p.createTime, "viewNums", viewers(db, p.id, 1));
    }

    static Map<String, Object> jobItem(Store db, Store.Position p, String lat, String lon) {
        J f = new J(p.f);
        Store.User u = db.user(p.userId);
        Store.Company co = company(db, p.userId);
        List<Object> names = new ArrayList<>(), tags = new ArrayList<>();
        for (J t : f.objs("releasePositionRelationAddDtoList", "keywordTitleTagDetailList")) {
            names.add(t.s("keywordTagName"));
            tags.add(m("keywordTitleId", t.l("keywordTitleId"), "keywordTitleTagId", t.l("keywordTitleTagId"), "keywordTagName", t.s("keywordTagName")));
        }
        return m("jobReleasePositionId", p.id, "userId", p.userId, "userName", u == null ? "" : u.userName, "sex", u == null ? 1 : u.sex,
                "activityStatus", activity(db, u), "auditStatus", p.auditStatus, "distance", (float) r2(km(lat, lon, f.s("lat"), f.s("lon"))),
                "isTop", active(db, 0, 1, p.id) != null ? 1 : 0, "isUrgent", active(db, 0, 2, p.id) != null ? 1 : 0,
                "avatar", u == null ? "" : u.avatar, "address", f.s("address"), "mobile", f.s("mobile", "phone").isEmpty() && u != null ? u.mobile : f.s("mobile", "phone"),
                "lat", f.s("lat"), "lon", f.s("lon"), "companyName", co != null && co.enterpriseStatus == 1 ? co.companyName : "",
                "areaCode", f.s("areaCode"), "province", f.s("province"), "city", f.s("city"), "area", f.s("area"), "jobTitle", f.s("jobTitle"),
                "jobCategoryName", f.s("jobCategoryName"), "jobContent", f.s("jobContent"), "jobCategoryId", f.l("jobCategoryId"),
                "jobEducationRequirement", f.i("jobEducationRequirement"), "jobType", f.i("jobType"), "jobTag", String.join(",", names.stream().map(String::valueOf).toList()),
                "salaryType", f.i("salaryType"), "salaryStart", (float) f.d("salaryStart"), "salaryEnd", (float) f.d("salaryEnd"),
                "showStartTime", f.s("showStartTime"), "showEndTime", f.s("showEndTime"), "maxYears", f.i("maxYears"), "minYears", f.i("minYears"),
                "type", f.i("type"), "isRealAuth", u == null ? 0 : u.isRealAuth, "phoneStatus", u == null ? 0 : u.telephoneAssistStatus,
                "createTime", p.createTime, "keywordTitleTagList", names, "keywordTitleTagDetailList", tags,
                "wangyiToken", u == null ? "" : u.wangyiToken, "wayngyiAccountId", "u" + p.userId);
    }

    static Map<String, Object> expectItem(Store db, Store.Expectation e) {
        J f = new J(e.f);
        Store.User u = db.user(e.userId);
        String area = f.s("areaCode", "adcode");
        return m("jobExpectationsId", e.id, "userId", e.userId, "userName", u.userName, "avatar", u.avatar, "year", u.year, "month", u.month,
                "age", Users.age(db, u), "sex", u.sex, "address", f.s("address"), "mobile", f.s("mobile").isEmpty() ? u.mobile : f.s("mobile"),
                "lat", f.s("lat"), "lon", f.s("lon"), "areaCode", area, "province", f.s("province", "provinceName"), "city", f.s("city", "cityName"),
                "cityCode", cityCode(area), "area", f.s("area", "areaName"), "personalAdvantages", u.personalAdvantages,
                "jobCategoryName", f.s("jobCategoryName"), "jobCategoryId", f.l("jobCategoryId"), "jobType", f.i("jobType"),
                "salaryType", f.i("salaryType"), "salaryStart", (float) f.d("salaryStart"), "salaryEnd", (float) f.d("salaryEnd"),
                "isFirst", 0, "fullSize", 0, "partSize", 0);
    }

    static Map<String, Object> zhaopin(Store db, Store.User u) {
        List<Object> ex = new ArrayList<>();
        for (Store.Expectation e : db.expectations) if (e.userId == u.id) ex.add(expectItem(db, e));
        return m("age", Users.age(db, u), "isRealAuth", u.isRealAuth, "jobSeekStatus", u.jobSeekStatus, "sex", u.sex,
                "mobile", u.mobile == null ? "" : u.mobile, "avatar", u.avatar, "jobExpectations", ex, "personalAdvantages", u.personalAdvantages,
                "userId", u.id, "userName", u.userName, "city", u.city, "cityCode", u.cityCode, "area", u.area, "areaCode", u.areaCode,
                "province", u.province, "provinceCode", u.provinceCode);
    }

}
