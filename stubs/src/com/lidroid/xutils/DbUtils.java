/*
 * Stand-in for xUtils' DbUtils (not served by any registry): keeps plain objects in Android's own
 * SQLite, one table per class (named after the class), one column per field, the @Id field as the
 * primary key (String, int and long fields). Values always go in as bound parameters. Only what the app calls: create, findAll,
 * findById, save, saveOrUpdate and saveBindingId.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

	private static final String DB_NAME = "xUtils.db";

	private static DbUtils instance;

	private final Context context;
	private final SQLiteDatabase database;
	private final Set<Class<?>> createdTables = new HashSet<Class<?>>();

	private DbUtils(Context context) {
		this.context = context;
		this.database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
	}

	/** The database of this application (one per application context). */
	public static synchronized DbUtils create(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != app || !instance.database.isOpen()) {
			instance = new DbUtils(app);
		}
		return instance;
	}

	/**
	 * Where xUtils returns null for a table that does not exist yet, this stub creates the table
	 * and returns an empty list.
	 */
	public synchronized <T> List<T> findAll(Class<T> type) throws DbException {
		Table table = table(type);
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
			cursor = database.query(table.name, null, null, null, null, null, null);
			while (cursor.moveToNext()) {
				list.add(table.read(type, cursor));
			}
		} catch (SQLException e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;
	}

	public synchronized <T> T findById(Class<T> type, Object idValue) throws DbException {
		Table table = table(type);
		Cursor cursor = null;
		try {
			cursor = database.query(table.name, null, quote(table.id.getName()) + " = ?",
					new String[] { String.valueOf(idValue) }, null, null, null);
			return cursor.moveToFirst() ? table.read(type, cursor) : null;
		} catch (SQLException e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	/** Inserts a new row; an existing id fails. */
	public synchronized void save(Object entity) throws DbException {
		insert(entity, false);
	}

	/** Inserts a new row and, for a generated numeric id, writes the new id back into the object. */
	public synchronized boolean saveBindingId(Object entity) throws DbException {
		return insert(entity, true) != -1;
	}

	/** Inserts the row, or replaces the row with the same id. */
	public synchronized void saveOrUpdate(Object entity) throws DbException {
		Table table = table(entity.getClass());
		try {
			database.replaceOrThrow(table.name, null, table.values(entity));
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	private long insert(Object entity, boolean bindId) throws DbException {
		Table table = table(entity.getClass());
		try {
			long rowId = database.insertOrThrow(table.name, null, table.values(entity));
			if (bindId && table.generatedId(entity)) {
				Field id = table.id;
				if (id.getType() == int.class || id.getType() == Integer.class) {
					id.set(entity, (int) rowId);
				} else {
					id.set(entity, rowId);
				}
			}
			return rowId;
		} catch (SQLException e) {
			throw new DbException(e);
		} catch (IllegalAccessException e) {
			throw new DbException(e);
		}
	}

	private Table table(Class<?> type) throws DbException {
		Table table = new Table(type);
		if (createdTables.add(type)) {
			try {
				database.execSQL(table.createSql());
			} catch (SQLException e) {
				createdTables.remove(type);
				throw new DbException(e);
			}
		}
		return table;
	}

	private static String quote(String name) {
		return "\"" + name + "\"";
	}

	private static boolean integral(Class<?> t) {
		return t == int.class || t == Integer.class || t == long.class || t == Long.class;
	}

	/** A class as a table: its name, its stored fields and its @Id field. */
	private static final class Table {
		final String name;
		final List<Field> fields = new ArrayList<Field>();
		final Field id;

		Table(Class<?> type) throws DbException {
			name = type.getName().replace('.', '_').replace('$', '_');
			Field idField = null;
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
					Class<?> t = f.getType();
					if (t != String.class && !integral(t)) continue;
					f.setAccessible(true);
					fields.add(f);
					if (idField == null && f.isAnnotationPresent(Id.class)) idField = f;
				}
			}
			if (idField == null) throw new DbException("no @Id field in " + type.getName());
			id = idField;
		}

		String createSql() {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
			for (int i = 0; i < fields.size(); i++) {
				Field f = fields.get(i);
				Class<?> t = f.getType();
				if (i > 0) sql.append(", ");
				sql.append(quote(f.getName())).append(' ');
				sql.append(integral(t) ? "INTEGER" : "TEXT");
				if (f == id) sql.append(integral(t) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			}
			return sql.append(')').toString();
		}

		/** A numeric id left at 0 or null is given by the database. */
		boolean generatedId(Object entity) throws IllegalAccessException {
			Object value = id.get(entity);
			return integral(id.getType()) && (value == null || ((Number) value).longValue() == 0);
		}

		ContentValues values(Object entity) throws DbException {
			ContentValues values = new ContentValues();
			try {
				for (Field f : fields) {
					if (f == id && generatedId(entity)) continue;
					Object v = f.get(entity);
					String key = f.getName();
					if (v == null) {
						values.putNull(key);
					} else if (v instanceof Number) {
						values.put(key, ((Number) v).longValue());
					} else {
						values.put(key, v.toString());
					}
				}
			} catch (IllegalAccessException e) {
				throw new DbException(e);
			}
			return values;
		}

		<T> T read(Class<T> type, Cursor cursor) throws DbException {
			try {
				Constructor<T> constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
				T entity = constructor.newInstance();
				for (Field f : fields) {
					int column = cursor.getColumnIndex(f.getName());
					if (column < 0 || cursor.isNull(column)) continue;
					Class<?> t = f.getType();
					if (t == String.class) {
						f.set(entity, cursor.getString(column));
					} else if (t == int.class || t == Integer.class) {
						f.set(entity, cursor.getInt(column));
					} else {
						f.set(entity, cursor.getLong(column));
					}
				}
				return entity;
			} catch (ReflectiveOperationException e) {
				throw new DbException(e);
			}
		}
	}
}
