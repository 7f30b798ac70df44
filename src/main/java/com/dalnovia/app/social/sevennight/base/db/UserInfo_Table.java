/*
 * Maps UserInfo objects to and from rows of the SQLite table UserInfo for DBFlow's ModelAdapter.
 * It covers fifteen columns: an autoincrement integer id plus token, profile text and integer
 * status fields. DBFlow runs the SQL strings from the query methods and fills their placeholders
 * through the matching bind methods, while loadFromCursor turns a row back into a model. Every
 * bind method and SQL string lists the columns in the same order. Adding or moving a column
 * therefore means changing ALL_COLUMN_PROPERTIES, getProperty, the bind methods, loadFromCursor
 * and the creation, insert and update strings together.
 */
package com.dalnovia.app.social.sevennight.base.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class UserInfo_Table extends ModelAdapter<UserInfo> {
  /**
   * Column handles for query building; getPrimaryConditionClause uses id.eq, and getProperty
   * returns these same objects.
   */
  public static final Property<Integer> id = new Property<Integer>(UserInfo.class, "id");

  public static final Property<String> open_id = new Property<String>(UserInfo.class, "open_id");

  public static final Property<String> token = new Property<String>(UserInfo.class, "token");

  public static final Property<String> refresh_token = new Property<String>(UserInfo.class, "refresh_token");

  public static final Property<Long> expiration_time = new Property<Long>(UserInfo.class, "expiration_time");

  public static final Property<Integer> isopenprivacy = new Property<Integer>(UserInfo.class, "isopenprivacy");

  /**
   * Boolean at the property level but stored as INTEGER; the bind methods write 1 or 0, and
   * loadFromCursor reads it back by index.
   */
  public static final Property<Boolean> changeDevice = new Property<Boolean>(UserInfo.class, "changeDevice");

  public static final Property<String> avatarimg = new Property<String>(UserInfo.class, "avatarimg");

  public static final Property<String> birthday = new Property<String>(UserInfo.class, "birthday");

  public static final Property<String> userId = new Property<String>(UserInfo.class, "userId");

  public static final Property<Integer> level = new Property<Integer>(UserInfo.class, "level");

  public static final Property<String> nickname = new Property<String>(UserInfo.class, "nickname");

  public static final Property<Integer> sex = new Property<Integer>(UserInfo.class, "sex");

  public static final Property<Integer> status = new Property<Integer>(UserInfo.class, "status");

  public static final Property<Integer> usertype = new Property<Integer>(UserInfo.class, "usertype");

  /**
   * Fifteen entries in the same order as the columns of getCreationQuery and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,open_id,token,refresh_token,expiration_time,isopenprivacy,changeDevice,avatarimg,birthday,userId,level,nickname,sex,status,usertype};

  @Override
  public final Class<UserInfo> getModelClass() {
    return UserInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`UserInfo`";
  }

  @Override
  public final UserInfo newInstance() {
    return new UserInfo();
  }

  /**
   * Quotes the name if needed, so "userId" and "`userId`" both map to userId; any name not listed
   * throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`open_id`": {
        return open_id;
      }
      case "`token`": {
        return token;
      }
      case "`refresh_token`": {
        return refresh_token;
      }
      case "`expiration_time`": {
        return expiration_time;
      }
      case "`isopenprivacy`": {
        return isopenprivacy;
      }
      case "`changeDevice`": {
        return changeDevice;
      }
      case "`avatarimg`": {
        return avatarimg;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`userId`": {
        return userId;
      }
      case "`level`": {
        return level;
      }
      case "`nickname`": {
        return nickname;
      }
      case "`sex`": {
        return sex;
      }
      case "`status`": {
        return status;
      }
      case "`usertype`": {
        return usertype;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the row id SQLite assigned on insert into the model, narrowed to int with intValue.
   */
  @Override
  public final void updateAutoIncrement(UserInfo model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserInfo model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fourteen values without id, leaving id to AUTOINCREMENT.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UserInfo model) {
    values.put("`open_id`", model.getOpen_id());
    values.put("`token`", model.getToken());
    values.put("`refresh_token`", model.getRefresh_token());
    values.put("`expiration_time`", model.getExpiration_time());
    values.put("`isopenprivacy`", model.getIsopenprivacy());
    // Written as 1 or 0 to match the INTEGER changeDevice column and the same encoding in
    // bindToInsertStatement and bindToUpdateStatement.
    values.put("`changeDevice`", model.isChangeDevice() ? 1 : 0);
    values.put("`avatarimg`", model.getAvatarimg());
    values.put("`birthday`", model.getBirthday());
    values.put("`userId`", model.getUserId());
    values.put("`level`", model.getLevel());
    values.put("`nickname`", model.getNickname());
    values.put("`sex`", model.getSex());
    values.put("`status`", model.getStatus());
    values.put("`usertype`", model.getUsertype());
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserInfo model) {
    // Adds id, then the other fourteen columns through bindToInsertValues.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * start shifts each index: with start 0 the values fill ?1 to ?14 of getInsertStatementQuery.
   * bindToStatement passes 1, so usertype lands at 14 + 1 = 15, the last ? of
   * getCompiledStatementQuery after id at ?1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserInfo model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getOpen_id());
    statement.bindStringOrNull(2 + start, model.getToken());
    statement.bindStringOrNull(3 + start, model.getRefresh_token());
    statement.bindLong(4 + start, model.getExpiration_time());
    statement.bindLong(5 + start, model.getIsopenprivacy());
    statement.bindLong(6 + start, model.isChangeDevice() ? 1 : 0);
    statement.bindStringOrNull(7 + start, model.getAvatarimg());
    statement.bindStringOrNull(8 + start, model.getBirthday());
    statement.bindStringOrNull(9 + start, model.getUserId());
    statement.bindLong(10 + start, model.getLevel());
    statement.bindStringOrNull(11 + start, model.getNickname());
    statement.bindLong(12 + start, model.getSex());
    statement.bindLong(13 + start, model.getStatus());
    statement.bindLong(14 + start, model.getUsertype());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserInfo model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Sixteen placeholders: 1 to 15 fill the SET list of getUpdateStatementQuery in column order,
   * and 16 fills WHERE `id`=?. Both id slots take model.id, so an update never moves a row to a
   * new id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserInfo model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.getOpen_id());
    statement.bindStringOrNull(3, model.getToken());
    statement.bindStringOrNull(4, model.getRefresh_token());
    statement.bindLong(5, model.getExpiration_time());
    statement.bindLong(6, model.getIsopenprivacy());
    statement.bindLong(7, model.isChangeDevice() ? 1 : 0);
    statement.bindStringOrNull(8, model.getAvatarimg());
    statement.bindStringOrNull(9, model.getBirthday());
    statement.bindStringOrNull(10, model.getUserId());
    statement.bindLong(11, model.getLevel());
    statement.bindStringOrNull(12, model.getNickname());
    statement.bindLong(13, model.getSex());
    statement.bindLong(14, model.getStatus());
    statement.bindLong(15, model.getUsertype());
    statement.bindLong(16, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserInfo model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Reads each column by name; the OrDefault getters yield 0 or null for an absent or NULL column.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfo model) {
    model.id = cursor.getIntOrDefault("id");
    model.setOpen_id(cursor.getStringOrDefault("open_id"));
    model.setToken(cursor.getStringOrDefault("token"));
    model.setRefresh_token(cursor.getStringOrDefault("refresh_token"));
    model.setExpiration_time(cursor.getLongOrDefault("expiration_time"));
    model.setIsopenprivacy(cursor.getIntOrDefault("isopenprivacy"));
    // changeDevice is read by index rather than through an OrDefault getter. A missing column
    // (index -1) or a NULL value leaves the model false; otherwise the stored integer is read as a
    // boolean.
    int index_changeDevice = cursor.getColumnIndex("changeDevice");
    if(index_changeDevice != -1 && !cursor.isNull(index_changeDevice)) {
      model.setChangeDevice(cursor.getBoolean(index_changeDevice));
    } else {
      model.setChangeDevice(false);
    }
    model.setAvatarimg(cursor.getStringOrDefault("avatarimg"));
    model.setBirthday(cursor.getStringOrDefault("birthday"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setLevel(cursor.getIntOrDefault("level"));
    model.setNickname(cursor.getStringOrDefault("nickname"));
    model.setSex(cursor.getIntOrDefault("sex"));
    model.setStatus(cursor.getIntOrDefault("status"));
    model.setUsertype(cursor.getIntOrDefault("usertype"));
  }

  @Override
  public final boolean exists(UserInfo model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without touching the database, treating the model as
    // unsaved; otherwise it counts rows with this id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(UserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // changeDevice is declared INTEGER because SQLite has no boolean type; IF NOT EXISTS leaves an
    // existing table untouched on a repeat call.
    return "CREATE TABLE IF NOT EXISTS `UserInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `open_id` TEXT, `token` TEXT, `refresh_token` TEXT, `expiration_time` INTEGER, `isopenprivacy` INTEGER, `changeDevice` INTEGER, `avatarimg` TEXT, `birthday` TEXT, `userId` TEXT, `level` INTEGER, `nickname` TEXT, `sex` INTEGER, `status` INTEGER, `usertype` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Used when the database assigns id: fourteen placeholders, matched by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `UserInfo`(`open_id`,`token`,`refresh_token`,`expiration_time`,`isopenprivacy`,`changeDevice`,`avatarimg`,`birthday`,`userId`,`level`,`nickname`,`sex`,`status`,`usertype`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders with id first, matched by bindToStatement.
    return "INSERT INTO `UserInfo`(`id`,`open_id`,`token`,`refresh_token`,`expiration_time`,`isopenprivacy`,`changeDevice`,`avatarimg`,`birthday`,`userId`,`level`,`nickname`,`sex`,`status`,`usertype`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserInfo` SET `id`=?,`open_id`=?,`token`=?,`refresh_token`=?,`expiration_time`=?,`isopenprivacy`=?,`changeDevice`=?,`avatarimg`=?,`birthday`=?,`userId`=?,`level`=?,`nickname`=?,`sex`=?,`status`=?,`usertype`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Single placeholder, filled with model.id by bindToDeleteStatement.
    return "DELETE FROM `UserInfo` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<UserInfo> createSingleModelSaver() {
    // Saver that inserts through one of the two insert queries and hands the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<UserInfo>();
  }

  /**
   * Hands the database definition this table belongs to on to ModelAdapter.
   */
  public UserInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
