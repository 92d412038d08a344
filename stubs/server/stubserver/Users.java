// Stand-in backend, UserApi (missing from the app; paths of shared/notes/server.md §2.2, prefix
// daltato-api/v1/user/daltatoUser/) and the login, binding and profile rules of §1.5 and §3.1.
// Sign-in is a plain stand-in: one-key tokens and WeChat codes map to pseudo identities.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * Registers the user routes. Login finds or creates a user in one of three ways: by an 11-digit
 * mobile beginning with 1, by a SHA-1-derived unionId for loginType 15, or by a hash-derived 199
 * number for type 20. It then issues a random token. Other handlers edit the caller's profile,
 * bind a mobile or a WeChat code with uniqueness checks, and record identity review, which is
 * approved at once unless stub.autoApproveAuth is false. Linking marks worker rows that carry the
 * user's mobile as belonging to that user.
 */
final class Users {
    private Users() {}

    static final String P = "daltato-api/v1/user/daltatoUser/";
    static final boolean AUTO_APPROVE_AUTH = Boolean.parseBoolean(System.getProperty("stub.autoApproveAuth", "true"));

    static void register(StubServer s) {
        s.open("POST", P + "login", Users::login);
        s.on("GET,POST", P + "getUserBasicInfo", c -> basicInfo(c.db, c.me));
        s.on("GET,POST", P + "getThirdInstantAccount", c -> {
            if (c.me.wangyiToken.isEmpty()) c.me.wangyiToken = UUID.randomUUID().toString().replace("-", "");
            return m("userId", c.me.id, "wangyiAccountId", "u" + c.me.id, "wangyiToken", c.me.wangyiToken);
        });
        s.on("POST", P + "bindInfo", c -> {
            String acct = c.b().s("account");
            if (c.b().i("loginType") == 10) {
                if (!acct.matches("1\\d{10}")) throw err("400", "手机号格式不正确");
                Store.User other = byMobile(c.db, acct);
                if (other != null && other != c.me) throw err("4009", "该手机号已绑定其他账号");
                c.me.mobile = acct;
                link(c.db, c.me);
            } else {
                if (acct.isEmpty()) throw err("400", "缺少微信授权码");
                String union = "wx_" + sha1(acct);
                for (Store.User u : c.db.users)
                    if (u != c.me && union.equals(u.unionId)) throw err("4006", "该微信已绑定其他账号");
                c.me.unionId = union;
            }
            return null;
        });
        s.open("POST", P + "getPhoneNum", c -> {
            String acct = c.b().s("account");
            if (acct.isEmpty()) throw err("400", "缺少授权token");
            return acct.matches("1\\d{10}") ? acct : pseudoPhone(acct);
        });
        s.on("POST", P + "updateUserHead", c -> {
            String a = c.query.containsKey("avatar") ? c.q("avatar") : c.b().s("avatar");
            c.me.avatar = a;
            return null;
        });
        s.on("POST", P + "updateImNickname", c -> {
            c.me.nickname = c.q("nickname").isEmpty() ? c.me.userName : c.q("nickname");
            return null;
        });
        s.on("POST", "daltato-api/v1/user/daltatoUserAuth/addOrUpdateAuth", c -> {
            J b = c.b();
            if (b.s("idcardNumber").isEmpty()) throw err("400", "请填写身份证号");
            c.me.idcardNumber = b.s("idcardNumber");
            c.me.idcardFrontUrl = b.s("idcardFrontUrl");
            c.me.idcardBackUrl = b.s("idcardBackUrl");
            if (!b.s("userName").isEmpty()) c.me.userName = b.s("userName");
            c.me.isRealAuth = 3;
            if (AUTO_APPROVE_AUTH) approveAuth(c.db, c.me, true);
            return null;
        });
        s.on("POST", P + "updateLatLon", c -> {
            J b = c.b();
            c.me.lat = b.s("lat");
            c.me.lon = b.s("lon");
            if (b.has("area")) c.me.area = b.s("area");
            if (b.has("areaCode")) c.me.areaCode = b.s("areaCode");
            if (b.has("city")) c.me.city = b.s("city");
            if (b.has("province")) c.me.province = b.s("province");
            return null;
        });
        s.on("POST", P + "updateOaid", c -> { c.me.oaid = c.q("oaid"); return null; });
        // hook: settle a pending identity review (approve=1 or 0)
        s.open("POST", "__stub/approve/auth", c -> {
            Store.User u = c.db.user(c.ql("userId"));
            if (u == null) throw err("404", "用户不存在");
            approveAuth(c.db, u, c.qi("approve") != 0);
            return null;
        });
    }

    static void approveAuth(Store db, Store.User u, boolean ok) {
        u.isRealAuth = ok ? 1 : 2;
        u.realAuthTime = ok ? db.nowText() : "";
        db.remind(u.id, "实名认证", ok ? "您的实名认证已通过" : "您的实名认证未通过，请重新提交");
        if (ok) Hiring.creditInvite(db, u);
    }

    private static Object login(Call c) {
        J b = c.b();
        String acct = b.s("account").trim();
        int type = b.i("loginType");
        if (acct.isEmpty()) throw err("400", "账号不能为空");
        Store db = c.db;
        Store.User u;
        if (acct.matches("1\\d{10}")) u = byMobile(db, acct);
        else if (type == 15) {
            String union = "wx_" + sha1(acct);
            u = db.users.stream().filter(x -> union.equals(x.unionId)).findFirst().orElse(null);
            if (u == null) { u = create(db, null); u.unionId = union; u.sourceType = 15; }
        } else if (type == 20) {
            acct = pseudoPhone(acct);
            u = byMobile(db, acct);
        } else throw err("4001", "手机号格式不正确");
        boolean isNew = u == null;
        if (u == null) u = create(db, acct);
        if (isNew && !b.s("recommendUserId").isEmpty()) Hiring.invited(db, u, J.parseLong(b.s("recommendUserId"), 0));
        if (u.status != 1) throw err("30001", "账号已被冻结");
        boolean first = u.lastLoginTime.isEmpty();
        u.lastLoginTime = db.nowText();
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, u.id);
        link(db, u);
        Store.Project def = db.project(u.defaultProjectId);
        return m("token", token, "userName", u.userName, "mobile", u.mobile == null ? "" : u.mobile,
                "lastLoginTime", u.lastLoginTime, "createTime", u.createTime, "status", u.status,
                "isNewUser", first ? 1 : 0, "defaultProjectId", def == null ? 0L : def.id, "id", u.id);
    }

    private static Store.User create(Store db, String mobile) {
        Store.User u = new Store.User();
        u.id = db.nextId();
        u.mobile = mobile;
        u.userName = "工友" + (mobile == null ? String.valueOf(u.id) : mobile.substring(7));
        u.createTime = db.nowText();
        db.users.add(u);
        return u;
    }

    static Store.User byMobile(Store db, String mobile) {
        for (Store.User u : db.users) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    /** Links unlinked worker rows with the user's mobile, so their projects show up as invited. */
    static void link(Store db, Store.User u) {
        if (u.mobile == null || u.mobile.isEmpty()) return;
        for (Store.Worker w : db.workers) if (w.linkedUserId == 0 && u.mobile.equals(w.mobile)) w.linkedUserId = u.id;
    }

    static Object basicInfo(Store db, Store.User u) {
        Store.Project def = db.project(u.defaultProjectId);
        int age = age(db, u);
        return m("id", u.id, "addressDetail", u.addressDetail, "userName", u.userName, "avatar", u.avatar,
                "area", u.area, "areaCode", u.areaCode, "city", u.city, "cityCode", u.cityCode, "province", u.province,
                "provinceCode", u.provinceCode, "mobile", u.mobile, "year", u.year, "month", u.month, "lat", u.lat,
                "lon", u.lon, "age", age, "sex", u.sex, "idcardBackUrl", u.idcardBackUrl, "idcardFrontUrl", u.idcardFrontUrl,
                "idcardNumber", u.idcardNumber, "userRoleType", def == null ? 1 : def.userRoleType,
                "isAuthCompany", u.isAuthCompany, "isRealAuth", u.isRealAuth, "realAuthTime", u.realAuthTime,
                "lastLoginTime", u.lastLoginTime, "jobSeekStatus", u.jobSeekStatus, "roleType", u.roleType,
                "sourceType", u.sourceType, "telephoneAssistStatus", u.telephoneAssistStatus, "unionId", u.unionId,
                "defaultProjectId", def == null ? 0L : def.id);
    }

    static int age(Store db, Store.User u) {
        LocalDate t = db.today();
        return u.year > 0 ? t.getYear() - u.year - (t.getMonthValue() < u.month ? 1 : 0) : 0;
    }

    static String pseudoPhone(String token) {
        long h = Long.parseLong(sha1(token).substring(0, 12), 16) % 100_000_000L;
        return "199" + String.format("%08d", h);
    }

    static String sha1(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
