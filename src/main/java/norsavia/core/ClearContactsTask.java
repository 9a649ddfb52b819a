package norsavia.core;

public final class ClearContactsTask extends BaseContactTask {
    public final ContactDao dao;

    public ClearContactsTask(ContactDao contactDao) {
        this.dao = contactDao;
    }

    @Override
    public final boolean execute() {
        // OR IGNORE skips any row whose update would break a constraint, instead of failing the
        // whole statement. execute always returns true.
        this.dao.database.execSql("UPDATE OR IGNORE Contact SET LocalName = NULL, LocalComment = NULL, InBlackOrWhiteList = 0, UserData = NULL", null);
        return true;
    }
}
