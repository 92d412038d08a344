// Stand-in backend's wage engine (shared/notes/server.md §3.0): the wage of one work record from
// the live prices of its ProjectWorker, and the standard aggregates over records and accounting.
package stubserver;

import java.util.Collection;

/**
 * Computes one work record's wage as base plus overtime, using the record's own price or the
 * project worker's prices, with the formula chosen by the project's settle type. Agg sums these
 * wages with accounting items into totals, and its remain is the wage minus item-10 settlements.
 */
final class Wage {
    private Wage() {}

    static int settleType(Store db, Store.WorkRecord r) {
        for (Store.Project p : db.projects) if (p.id == r.projectId) return p.settleType;
        return 1;
    }

    /** {base, overtime}; their sum is totalDaySalary. */
    static double[] parts(Store db, Store.WorkRecord r) {
        if (r.recordType == 2) return new double[]{r.price, 0};
        Store.ProjectWorker w = db.pw(r.projectWorkerId);
        double p = r.price > 0 ? r.price : (w == null ? 0 : w.workPrice), op = w == null ? 0 : w.overTimePrice;
        switch (settleType(db, r)) {
            case 2: return new double[]{r.time * p, r.overTime * p * (r.overTimeMultiple > 0 ? r.overTimeMultiple : 1)};
            case 3: return new double[]{r.work * p, 0};
            default: return new double[]{r.work * p, r.overSettleType == 1 ? r.overWork * p : r.overSettleType == 2 ? r.overTime * op : 0};
        }
    }

    static double of(Store db, Store.WorkRecord r) { double[] x = parts(db, r); return StubServer.r2(x[0] + x[1]); }

    /** Standard aggregates of a record set and an accounting set. */
    static final class Agg {
        final int settleType;
        double w, settle, work, time, overWork, overTime, price, overSalary, pay, income;
        int count;

        Agg(int settleType) { this.settleType = settleType; }

        Agg rec(Store db, Store.WorkRecord r) {
            double[] x = parts(db, r);
            w += x[0] + x[1];
            overSalary += x[1];
            count++;
            if (r.recordType == 2) price += r.price;
            else { work += r.work; time += r.time; }
            overWork += r.overWork;
            overTime += r.overTime;
            return this;
        }

        Agg acct(Store.AccountRecord a) {
            if (a.item == 10) settle += a.price;
            if (a.item == 40) income += a.price; else pay += a.price;
            return this;
        }

        double normal() { return StubServer.r2(settleType == 2 ? time : work); }

        double num() { return StubServer.r2(settleType == 2 ? time + overTime : work + overWork); }

        double remain() { return StubServer.r2(w - settle); }
    }

    static Agg agg(Store db, int settleType, Collection<Store.WorkRecord> rs, Collection<Store.AccountRecord> as) {
        Agg a = new Agg(settleType);
        if (rs != null) for (Store.WorkRecord r : rs) a.rec(db, r);
        if (as != null) for (Store.AccountRecord x : as) a.acct(x);
        return a;
    }
}
