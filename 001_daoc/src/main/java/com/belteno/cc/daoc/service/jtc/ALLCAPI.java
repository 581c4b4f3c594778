/*
 * Turns one business's table, relation, condition, select-field and query-parameter records into
 * SELECT statements, and rebuilds the same records into a BizConfigReqVo tree. Both public paths
 * start from the relations with type -1, each heading one group keyed by bizTableRecordId, and
 * gather that group's joins and conditions through getJoinRelations and getConditions.
 * getBizSqlByBizId resolves record ids to table names, aliases and column names, collects problems
 * in a per-group error list, and emits a group's SQL only when that list stays empty. The class
 * keeps no state between calls; every lookup map is built from the ALLCAPIIPT passed in.
 */
package com.belteno.cc.daoc.service.jtc;

import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;
import com.belteno.cc.daoc.vo.common.BizConfigReqVo;
import com.belteno.cc.daoc.vo.common.bizConfig.MainTableInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.RelaConditionInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.RelaTableInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.SelectedColInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.WhereConditionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * 由业务配置生成 SQL 及还原业务配置。
 *
 * 表关系：relationType 为 -1 的是业务表分组（bizTableRecordId）的主表，同组其余的是关联表，
 * relationType 为关联类型：1 INNER JOIN，2 LEFT JOIN，3 RIGHT JOIN。
 * 条件的 relationType："1" 关联条件（主表字段 运算符 关联表字段），"2" 关联表条件，"3" 业务条件。
 * 条件类型：1 =，2 &lt;&gt;，3 &gt;，4 &gt;=，5 &lt;，6 &lt;=，7 LIKE，8 BETWEEN A AND B。
 * 表与字段都以记录id引用，名字取自输入的表和字段列表；值以单引号括起，其中的单引号加倍。
 */
public class ALLCAPI {

    /**
     * Index 0 is null so a condition type indexes the array directly: type 1 gives "=", type 7
     * gives "LIKE".
     */
    private static final String[] CONDITION_OPS = {null, "=", "<>", ">", ">=", "<", "<=", "LIKE"};
    /**
     * One past the last CONDITION_OPS index, so codeOf returns null for it; the WHERE loop tests
     * for it before falling back to CONDITION_OPS.
     */
    private static final short BETWEEN = 8;
    /**
     * Indexed by join relation type 1 to 3, with slot 0 null for the same reason as CONDITION_OPS.
     */
    private static final String[] JOIN_TYPES = {null, "INNER JOIN", "LEFT JOIN", "RIGHT JOIN"};

    /**
     * Returns a new random UUID string on every call.
     */
    public String getSessionId(String secret) {
        return UUID.randomUUID().toString();
    }

    /**
     * 还原 saveBizConfig 保存的业务配置（不含业务id和请求参数，由调用方设置）
     */
    public ALLCAPICFGRET getBizConfigByBizId(ALLCAPIIPT ipt) {
        // Table and field references stay as record ids throughout; no name lookup is done here,
        // so tableEntityList and tableColumnEntityList are not read.
        BizConfigReqVo vo = new BizConfigReqVo();
        List<MainTableInfo> mainTableInfos = new ArrayList<>();
        List<SelectedColInfo> selectedColInfos = new ArrayList<>();

        // One MainTableInfo per type -1 relation, in input order; its join tables are those
        // sharing its bizTableRecordId, with null and empty group ids treated as equal.
        for (CfgTableRelationEntity mainRela : getMainRelations(ipt)) {
            MainTableInfo mainTableInfo = new MainTableInfo();
            String group = mainRela.getBizTableRecordId();
            mainTableInfo.setBizTableRecordId(group);
            mainTableInfo.setMainTable(mainRela.getTableRecordId());
            mainTableInfo.setAlias(mainRela.getTableAliasName());
            mainTableInfo.setDsRecordId(mainRela.getDataSourceGuid());
            // Only the string "1" counts as master; null or any other value gives false.
            mainTableInfo.setIsMain("1".equals(mainRela.getIsMasterTable()));
            List<RelaTableInfo> relaInfo = new ArrayList<>();
            for (CfgTableRelationEntity rela : getJoinRelations(ipt, group)) {
                RelaTableInfo relaTableInfo = new RelaTableInfo();
                relaTableInfo.setTableName(rela.getTableRecordId());
                relaTableInfo.setAlias(rela.getTableAliasName());
                relaTableInfo.setDsRecordId(rela.getDataSourceGuid());
                relaTableInfo.setIsMain("1".equals(rela.getIsMasterTable()));
                relaTableInfo.setRelaType(rela.getRelationType() == null ? null : rela.getRelationType().intValue());
                List<RelaConditionInfo> relaConditions = new ArrayList<>();
                // Type "1" conditions are picked by group and by relaTableRecordId matching this
                // join table; RelaConditionInfo keeps only the two field ids and the type, not the
                // table ids.
                for (CfgTableRelationConditionEntity cond : getConditions(ipt, "1", group, rela.getTableRecordId())) {
                    RelaConditionInfo relaConditionInfo = new RelaConditionInfo();
                    relaConditionInfo.setMainTableFieldName(cond.getMainFieldRecordId());
                    relaConditionInfo.setRelaTableFieldName(cond.getRelaFieldRecordId());
                    relaConditionInfo.setConditionType(toInteger(cond.getConditionType()));
                    relaConditions.add(relaConditionInfo);
                }
                relaTableInfo.setRelaConditions(relaConditions);
                // Type "2" conditions are likewise attached to the join table named by their
                // relaTableRecordId.
                relaTableInfo.setWhereConditions(toWhereConditionInfos(getConditions(ipt, "2", group, rela.getTableRecordId())));
                relaInfo.add(relaTableInfo);
            }
            mainTableInfo.setRelaInfo(relaInfo);
            mainTableInfos.add(mainTableInfo);
        }
        // Selected columns are listed once for the whole business, not per group.
        for (CfgTableRelationSelectFieldEntity selectField : nullToEmpty(ipt.getTableRelationSelectFieldEntityList())) {
            SelectedColInfo selectedColInfo = new SelectedColInfo();
            selectedColInfo.setTableRecordId(selectField.getTableRecordId());
            selectedColInfo.setColRecordId(selectField.getTableFieldRecordId());
            selectedColInfos.add(selectedColInfo);
        }

        vo.setMainTableInfos(mainTableInfos);
        // Both filters are null, so business conditions of type "3" are collected across all
        // groups and tables.
        vo.setBizWhereConditions(toWhereConditionInfos(getConditions(ipt, "3", null, null)));
        vo.setSelectedColInfos(selectedColInfos);
        ALLCAPICFGRET ret = new ALLCAPICFGRET();
        ret.setBizConfigReqVo(vo);
        return ret;
    }

    /**
     * 每个主表生成一条 SELECT，按主表的数据源标识放入 sqlMap；配置有误时只写 retInfoList
     */
    public ALLCAPISQLRET getBizSqlByBizId(ALLCAPIIPT ipt) {
        ALLCAPISQLRET ret = new ALLCAPISQLRET();
        // Lookup maps from record id to table name and to column record; a duplicate record id
        // keeps the last entry in the list.
        Map<String, String> tableNames = new HashMap<>();
        nullToEmpty(ipt.getTableEntityList()).forEach(table -> tableNames.put(table.getRecordId(), table.getTableName()));
        Map<String, CfgTableColumnEntity> columns = new HashMap<>();
        nullToEmpty(ipt.getTableColumnEntityList()).forEach(column -> columns.put(column.getRecordId(), column));

        List<CfgTableRelationEntity> mainRelations = getMainRelations(ipt);
        // Without a main relation no SQL can start, so one message is returned and sqlMap stays
        // empty.
        if (mainRelations.isEmpty()) {
            ret.getRetInfoList().add("业务[" + ipt.getBizRid() + "]没有配置主表~");
            return ret;
        }
        // Read once here and filtered per group inside the loop.
        List<CfgTableRelationConditionEntity> bizConditions = getConditions(ipt, "3", null, null);
        for (CfgTableRelationEntity mainRela : mainRelations) {
            // Errors are kept per group: a group with any error produces no SQL, while the other
            // groups are still built.
            List<String> errs = new ArrayList<>();
            String group = mainRela.getBizTableRecordId();
            List<CfgTableRelationEntity> joinRelations = getJoinRelations(ipt, group);
            // 本组各表记录id对应的别名
            Map<String, String> aliases = new HashMap<>();
            // An alias falls back to the table's name when tableAliasName is empty; putIfAbsent
            // below keeps the first alias when a table record id appears more than once in the
            // group.
            aliases.put(mainRela.getTableRecordId(), aliasOf(mainRela, tableNames));
            joinRelations.forEach(rela -> aliases.putIfAbsent(rela.getTableRecordId(), aliasOf(rela, tableNames)));

            StringBuilder sbSelect = new StringBuilder();
            for (CfgTableRelationSelectFieldEntity selectField : nullToEmpty(ipt.getTableRelationSelectFieldEntityList())) {
                // Selected fields on tables outside this group are skipped here and go into the
                // SELECT of the group that holds them.
                if (aliases.containsKey(selectField.getTableRecordId())) {
                    sbSelect.append(sbSelect.length() == 0 ? "" : ", ")
                            .append(columnRef(selectField.getTableRecordId(), selectField.getTableFieldRecordId(), aliases, columns, errs));
                }
            }
            // With no selected field for this group every column of the main table is selected,
            // e.g. "o.*" for alias o.
            if (sbSelect.length() == 0) {
                sbSelect.append(aliases.get(mainRela.getTableRecordId())).append(".*");
            }

            // Example: main table orders aliased o, one type 2 join on customer with no alias, one
            // type 1 condition on o.cust_id and customer.id, and no selected fields gives "SELECT
            // o.* FROM orders o LEFT JOIN customer customer ON o.cust_id = customer.id".
            StringBuilder sbSql = new StringBuilder("SELECT ").append(sbSelect).append(" FROM ");
            sbSql.append(tableRef(mainRela, tableNames, errs));
            for (CfgTableRelationEntity rela : joinRelations) {
                // A relation type outside 1 to 3, null included, is reported and that table is
                // left out of the FROM clause.
                String joinType = codeOf(JOIN_TYPES, rela.getRelationType());
                if (joinType == null) {
                    errs.add("表[" + rela.getTableRecordId() + "]的关联类型[" + rela.getRelationType() + "]不被支持~");
                    continue;
                }
                sbSql.append(" ").append(joinType).append(" ").append(tableRef(rela, tableNames, errs));
                List<String> onConditions = new ArrayList<>();
                // The left side resolves through the condition's main table id and the right side
                // through its related table id, both against this group's aliases.
                for (CfgTableRelationConditionEntity cond : getConditions(ipt, "1", group, rela.getTableRecordId())) {
                    String op = codeOf(CONDITION_OPS, cond.getConditionType());
                    // BETWEEN (type 8) has no CONDITION_OPS entry, so it is reported as
                    // unsupported inside an ON clause.
                    if (op == null) {
                        errs.add("关联条件类型[" + cond.getConditionType() + "]不被支持~");
                        continue;
                    }
                    onConditions.add(columnRef(cond.getMainTableRecordId(), cond.getMainFieldRecordId(), aliases, columns, errs)
                            + " " + op + " "
                            + columnRef(cond.getRelaTableRecordId(), cond.getRelaFieldRecordId(), aliases, columns, errs));
                }
                // Several ON conditions are joined with AND; with none an error is recorded, so
                // the statement with an empty ON is discarded.
                if (onConditions.isEmpty()) {
                    errs.add("表[" + rela.getTableRecordId() + "]没有关联条件~");
                }
                sbSql.append(" ON ").append(String.join(" AND ", onConditions));
            }

            List<String> whereConditions = new ArrayList<>();
            // Type "2" conditions of the whole group go into WHERE regardless of which join table
            // they name.
            List<CfgTableRelationConditionEntity> conditions = new ArrayList<>(getConditions(ipt, "2", group, null));
            // A business condition joins this group when its table is in the group; one whose
            // table is in no table list is added to every group so columnRef reports it there,
            // while a known table outside the group is left for its own group.
            for (CfgTableRelationConditionEntity cond : bizConditions) {
                // 业务条件放到含其表的分组，不在任何表列表中的表报错
                if (aliases.containsKey(cond.getMainTableRecordId()) || !tableNames.containsKey(cond.getMainTableRecordId())) {
                    conditions.add(cond);
                }
            }
            for (CfgTableRelationConditionEntity cond : conditions) {
                String column = columnRef(cond.getMainTableRecordId(), cond.getMainFieldRecordId(), aliases, columns, errs);
                String op = codeOf(CONDITION_OPS, cond.getConditionType());
                // Tested before op because codeOf returns null for 8; e.g. type 8 with A "1" and B
                // "9" gives "t.n BETWEEN '1' AND '9'".
                if (cond.getConditionType() != null && cond.getConditionType() == BETWEEN) {
                    whereConditions.add(column + " BETWEEN " + quote(cond.getConditionValueA()) + " AND " + quote(cond.getConditionValueB()));
                } else if (op != null) {
                    // LIKE values are used as given, so any wildcards must already be in
                    // conditionValueA.
                    whereConditions.add(column + " " + op + " " + quote(cond.getConditionValueA()));
                } else {
                    errs.add("条件类型[" + cond.getConditionType() + "]不被支持~");
                }
            }
            // Request parameter conditions are appended to every group's WHERE and never add to
            // errs.
            whereConditions.addAll(getQueryParamConditions(ipt, aliases, columns));
            if (!whereConditions.isEmpty()) {
                // All WHERE parts are joined with AND; there is no OR form.
                sbSql.append(" WHERE ").append(String.join(" AND ", whereConditions));
            }

            if (errs.isEmpty()) {
                // Groups sharing a data source id append to one list in group order; a null
                // dataSourceGuid is kept as a null key.
                ret.getSqlMap().computeIfAbsent(mainRela.getDataSourceGuid(), key -> new ArrayList<>()).add(sbSql.toString());
            } else {
                ret.getRetInfoList().addAll(errs);
            }
        }
        return ret;
    }

    /**
     * 请求中带有的 "G" 查询参数：参数名取别名（无别名取参数名）的大写，字段取其字段记录id对应的字段，否则取参数名
     */
    private List<String> getQueryParamConditions(ALLCAPIIPT ipt, Map<String, String> aliases,
                                                 Map<String, CfgTableColumnEntity> columns) {
        List<String> conditions = new ArrayList<>();
        Map<String, String> reqParamMap = ipt.getReqParamMap() == null ? new HashMap<>() : ipt.getReqParamMap();
        for (CfgBizParamEntity param : nullToEmpty(ipt.getBizParamEntityList())) {
            // Only "G" parameters flagged 1 as query parameters are used; a null flag is skipped
            // before it could be unboxed.
            if (!"G".equals(param.getRequestType()) || param.getIsQueryOptParam() == null || param.getIsQueryOptParam() != 1) {
                continue;
            }
            // defaultIfEmpty treats both null and "" as absent, so an empty alias falls back to
            // paramName.
            String paramName = StringUtils.defaultIfEmpty(param.getParamAlias(), param.getParamName());
            // Request keys are matched in upper case: alias "deptId" is looked up as "DEPTID", so
            // a map holding only "deptId" yields no condition.
            String reqParamName = paramName.toUpperCase();
            if (!reqParamMap.containsKey(reqParamName)) {
                continue;
            }
            // Without a resolvable columnRecordId the parameter name, not its alias, becomes the
            // column.
            String column = param.getParamName();
            CfgTableColumnEntity columnEntity = columns.get(param.getColumnRecordId());
            if (columnEntity != null) {
                String alias = aliases.get(columnEntity.getTableRecordId());
                // The column is qualified only when its table is in this group; otherwise the bare
                // column name is used.
                column = alias == null ? columnEntity.getColumnName() : alias + "." + columnEntity.getColumnName();
            }
            // Always an equality test on the quoted value, so "a'b" becomes 'a''b'.
            conditions.add(column + " = " + quote(reqParamMap.get(reqParamName)));
        }
        return conditions;
    }

    /**
     * Relations whose relationType is -1, kept in input order; each is treated as the head of its
     * bizTableRecordId group.
     */
    private List<CfgTableRelationEntity> getMainRelations(ALLCAPIIPT ipt) {
        List<CfgTableRelationEntity> ret = new ArrayList<>();
        nullToEmpty(ipt.getTableRelationEntityList()).forEach(rela -> {
            if (rela.getRelationType() != null && rela.getRelationType() == -1) {
                ret.add(rela);
            }
        });
        return ret;
    }

    /**
     * Every other relation of the group, including those with a null relationType, which the SQL
     * path later reports as unsupported.
     */
    private List<CfgTableRelationEntity> getJoinRelations(ALLCAPIIPT ipt, String group) {
        List<CfgTableRelationEntity> ret = new ArrayList<>();
        nullToEmpty(ipt.getTableRelationEntityList()).forEach(rela -> {
            if ((rela.getRelationType() == null || rela.getRelationType() != -1) && equalsOrEmpty(group, rela.getBizTableRecordId())) {
                ret.add(rela);
            }
        });
        return ret;
    }

    /**
     * 某种条件；group 或 relaTableRecordId 为 null 时不按其筛选
     */
    private List<CfgTableRelationConditionEntity> getConditions(ALLCAPIIPT ipt, String relationType,
                                                               String group, String relaTableRecordId) {
        List<CfgTableRelationConditionEntity> ret = new ArrayList<>();
        nullToEmpty(ipt.getTableRelationConditionEntityList()).forEach(cond -> {
            // relationType is compared as a string, so a condition whose relationType is null
            // never matches.
            if (relationType.equals(cond.getRelationType())
                    && (group == null || equalsOrEmpty(group, cond.getBizTableRecordId()))
                    && (relaTableRecordId == null || relaTableRecordId.equals(cond.getRelaTableRecordId()))) {
                ret.add(cond);
            }
        });
        return ret;
    }

    /**
     * Copies the condition's main table and field record ids into the name fields unchanged, along
     * with its type and both values.
     */
    private List<WhereConditionInfo> toWhereConditionInfos(List<CfgTableRelationConditionEntity> conditions) {
        List<WhereConditionInfo> ret = new ArrayList<>();
        conditions.forEach(cond -> {
            WhereConditionInfo whereConditionInfo = new WhereConditionInfo();
            whereConditionInfo.setTableName(cond.getMainTableRecordId());
            whereConditionInfo.setFieldName(cond.getMainFieldRecordId());
            whereConditionInfo.setConditionType(toInteger(cond.getConditionType()));
            whereConditionInfo.setConditionValA(cond.getConditionValueA());
            whereConditionInfo.setConditionValB(cond.getConditionValueB());
            ret.add(whereConditionInfo);
        });
        return ret;
    }

    /**
     * Uses tableAliasName unless null or empty, otherwise the table's name; null when neither
     * exists.
     */
    private String aliasOf(CfgTableRelationEntity rela, Map<String, String> tableNames) {
        return StringUtils.defaultIfEmpty(rela.getTableAliasName(), tableNames.get(rela.getTableRecordId()));
    }

    /**
     * Builds "name alias", e.g. "orders o"; a missing table name is added to errs and the text
     * then starts with "null", which never reaches sqlMap.
     */
    private String tableRef(CfgTableRelationEntity rela, Map<String, String> tableNames, List<String> errs) {
        String tableName = tableNames.get(rela.getTableRecordId());
        if (tableName == null) {
            errs.add("表[" + rela.getTableRecordId() + "]不存在~");
        }
        return tableName + " " + aliasOf(rela, tableNames);
    }

    /**
     * Builds "alias.column" from this group's aliases; an unknown column returns null and an
     * unknown table yields "null.column", each after adding to errs so the group's SQL is dropped.
     */
    private String columnRef(String tableRecordId, String columnRecordId, Map<String, String> aliases,
                             Map<String, CfgTableColumnEntity> columns, List<String> errs) {
        CfgTableColumnEntity column = columns.get(columnRecordId);
        if (column == null) {
            errs.add("字段[" + columnRecordId + "]不存在~");
            return null;
        }
        String alias = aliases.get(tableRecordId);
        if (alias == null) {
            errs.add("表[" + tableRecordId + "]不存在~");
        }
        return alias + "." + column.getColumnName();
    }

    /**
     * Returns the entry when 1 <= code < codes.length, else null; for CONDITION_OPS, null, 0, -1
     * and 8 all give null.
     */
    private static String codeOf(String[] codes, Short code) {
        return code == null || code < 1 || code >= codes.length ? null : codes[code];
    }

    /**
     * Null becomes the bare SQL keyword NULL; any other value is wrapped in single quotes with
     * each inner quote doubled, so it's becomes 'it''s'.
     */
    private static String quote(String value) {
        return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
    }

    private static Integer toInteger(Short value) {
        return value == null ? null : value.intValue();
    }

    /**
     * null and "" count as equal, so a null group id matches an empty one.
     */
    private static boolean equalsOrEmpty(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    /**
     * Returns the given list itself when non-null, so callers iterate the input directly.
     */
    private static <T> List<T> nullToEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
