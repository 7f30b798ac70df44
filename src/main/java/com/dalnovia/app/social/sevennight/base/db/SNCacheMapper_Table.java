/*
 * Maps SNCacheMapper objects to and from rows of the SQLite table SNCacheMapper for DBFlow's
 * ModelAdapter. The table has an autoincrement integer id plus mapperKey text, mapperValue text
 * and an integer timestamp. DBFlow runs the SQL strings returned by the query methods and fills
 * their ? placeholders through the matching bind methods, so each bind method must follow its SQL
 * string's column order. loadFromCursor rebuilds a model from a row, and exists, update and delete
 * match rows only by id.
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

public final class SNCacheMapper_Table extends ModelAdapter<SNCacheMapper> {
  /**
   * Column handles for building queries; getPrimaryConditionClause uses id.eq, and getProperty
   * resolves names to these same objects.
   */
  public static final Property<Integer> id = new Property<Integer>(SNCacheMapper.class, "id");

  public static final Property<String> mapperKey = new Property<String>(SNCacheMapper.class, "mapperKey");

  public static final Property<String> mapperValue = new Property<String>(SNCacheMapper.class, "mapperValue");

  public static final Property<Long> timestamp = new Property<Long>(SNCacheMapper.class, "timestamp");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,mapperKey,mapperValue,timestamp};

  @Override
  public final Class<SNCacheMapper> getModelClass() {
    return SNCacheMapper.class;
  }

  @Override
  public final String getTableName() {
    return "`SNCacheMapper`";
  }

  @Override
  public final SNCacheMapper newInstance() {
    return new SNCacheMapper();
  }

  /**
   * Quotes the name with backticks when needed, so "mapperValue" and "`mapperValue`" both return
   * mapperValue; a name not in this table, such as another table's column, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`mapperKey`": {
        return mapperKey;
      }
      case "`mapperValue`": {
        return mapperValue;
      }
      case "`timestamp`": {
        return timestamp;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Writes the row id SQLite assigned on insert back into the model, narrowed to int.
   */
  @Override
  public final void updateAutoIncrement(SNCacheMapper model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SNCacheMapper model) {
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
   * Omits id so SQLite's AUTOINCREMENT picks it; keys are the backtick-quoted column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SNCacheMapper model) {
    values.put("`mapperKey`", model.getMapperKey());
    values.put("`mapperValue`", model.getMapperValue());
    values.put("`timestamp`", model.getTimestamp());
  }

  @Override
  public final void bindToContentValues(ContentValues values, SNCacheMapper model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every placeholder: with start 0 the values fill ?1 to ?3 of
   * getInsertStatementQuery, while bindToStatement passes 1 so they fill ?2 to ?4 of
   * getCompiledStatementQuery after id at ?1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SNCacheMapper model, int start) {
    statement.bindStringOrNull(1 + start, model.getMapperKey());
    statement.bindStringOrNull(2 + start, model.getMapperValue());
    statement.bindLong(3 + start, model.getTimestamp());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SNCacheMapper model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 4 fill the SET list of getUpdateStatementQuery and 5 fills its WHERE; both id
   * slots take model.id, so the row keeps its id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SNCacheMapper model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.getMapperKey());
    statement.bindStringOrNull(3, model.getMapperValue());
    statement.bindLong(4, model.getTimestamp());
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SNCacheMapper model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Reads columns by name, so their order in the cursor does not matter; the OrDefault getters
   * give 0 or null when a column is absent or SQL NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SNCacheMapper model) {
    model.id = cursor.getIntOrDefault("id");
    model.setMapperKey(cursor.getStringOrDefault("mapperKey"));
    model.setMapperValue(cursor.getStringOrDefault("mapperValue"));
    model.setTimestamp(cursor.getLongOrDefault("timestamp"));
  }

  @Override
  public final boolean exists(SNCacheMapper model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without a query, treating the model as not yet stored;
    // otherwise it counts rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SNCacheMapper.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SNCacheMapper model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op; AUTOINCREMENT keeps SQLite from reusing ids
    // of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `SNCacheMapper`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mapperKey` TEXT, `mapperValue` TEXT, `timestamp` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SNCacheMapper`(`mapperKey`,`mapperValue`,`timestamp`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SNCacheMapper`(`id`,`mapperKey`,`mapperValue`,`timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SNCacheMapper` SET `id`=?,`mapperKey`=?,`mapperValue`=?,`timestamp`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SNCacheMapper` WHERE `id`=?";
  }

  /**
   * AutoIncrementModelSaver inserts through one of the two insert queries and hands the new row id
   * to updateAutoIncrement.
   */
  @Override
  public final ModelSaver<SNCacheMapper> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SNCacheMapper>();
  }

  public SNCacheMapper_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
