/*
 * Keeps politician profiles, judiciary bodies and party chat messages in one local SQLite
 * database, through a helper shared by getInstance. onCreate makes the politic, judiciary and
 * mensagem tables, and onUpgrade adds any politic columns that older files lack. save and
 * saveOthers write politic rows keyed by a string _id, with a caller-chosen who value that
 * getPolitic, getOtherPolitic and updatePartido later filter on. saveJudiciary first stores its
 * president and vice as politic rows and then records their _id strings, which toJudiciary turns
 * back into objects through getPoliticWithId. Messages are appended with a running count per party
 * and read back by party number.
 */
package dratatix.com.br.dratatix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.util.Log;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Judiciary;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;

/**
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call, and runs onCreate or onUpgrade at that point.
 */
public class DB extends SQLiteOpenHelper {
	/**
	 * When this is raised, the helper calls onUpgrade on the next open of an existing database;
	 * databases already at this version skip it.
	 */
	private static final int VERSION = 6;
	/**
	 * File name of the database, handed to the helper.
	 */
	private static String NAME_BANk = "corrida_eleitoral";
	private static final String TAG = "sql";

	/**
	 * Kept so that toPolitic and toPoliticBasic can pass it to Partidos.getSiglaByNumber.
	 */
	public Context context;

	private static DB instance;


	/**
	 * Only the first call creates the helper; later calls return it and ignore their argument, so
	 * the stored context is the one from the first call.
	 */
	public static DB getInstance(Context context){
		if(instance == null){
			instance = new DB(context);
		}
		return instance;
	}

	/**
	 * Public, so a direct call makes a helper that is separate from the one getInstance shares.
	 */
	public DB(Context context){
		super(context, NAME_BANk,null,VERSION);
		this.context = context;
		// WAL is on from the opening: RealTime's later call is then a no-op, where switching it on an
		// open database in use by another thread threw and lost that batch of chat messages
		setWriteAheadLoggingEnabled(true);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Lookups on this table use _id or who, never id. _id has no unique constraint, so
		// saveJudiciary checks exist first to avoid duplicate rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS politic(\n" +
						"\tid INTEGER  NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
						"\t_id VARCHAR(200) NOT NULL,\n" +
						"\twho VARCHAR(200) NOT NULL,\n" +
						"\tstatus INT NOT NULL DEFAULT 3,\n" +
						"\tfirst_name VARCHAR(25) NOT NULL,\n" +
						"\tlast_name VARCHAR(25) NOT NULL,\n" +
						"\tbirthday DATE,\n" +
						"\ttreatement_pronoun INT NOT NULL DEFAULT 0,\n" +
						"\tupdater INTEGER,\n" +
						"\tgender CHAR(1),\n" +
						"\tcandidate_type VARCHAR(50),\n" +
						"\tcandidate_to VARCHAR(20),\n" +
						"\tnumPartido INTEGER DEFAULT 0,\n" +
						"\tvotos INTEGER  DEFAULT 0,\n" +
						"\tfacebook_id INTEGER  ,\n" +
						"\ttoken VARCHAR(250) ,\n" +
						"\tstreetOwner VARCHAR(50),\n" +
						"\trelationship VARCHAR(15),\n" +
						"\tsession INTEGER DEFAULT 0,\n" +
						"\tprocessSabatina BOOLEAN DEFAULT 0,\n" +
						"\tnickname VARCHAR(64),\n" +
						"\tcargoComissionado VARCHAR(64),\n" +
						"\tjournalId VARCHAR(64),\n" +
						"\tFOREIGN KEY (streetOwner) REFERENCES streetOwner(id)\n" +
						"\t);");


		// president and vicePresident hold politic _id strings, not row ids. presidentTime is NOT
		// NULL, so an insert without it fails.
		db.execSQL("CREATE TABLE IF NOT EXISTS judiciary(\n" +
		"\tid INTEGER  NOT NULL PRIMARY KEY AUTOINCREMENT,\n"+
		"\t_id VARCHAR(200) NOT NULL,\n"+
		"\twho INTEGER NOT NULL,\n"+
		"\tname VARCHAR(100) NOT NULL,\n"+
		"\tlocal VARCHAR(100) NOT NULL,\n"+
		"\tpresident VARCHAR(100),\n"+
		"\tvicePresident VARCHAR(100),\n"+
		"\tpresidentTime VARCHAR(50) NOT NULL\n" +
		"\t);");

		// readed starts at 0 and is set to 1 by makeMessageRead; getCount reads count back.
		db.execSQL("CREATE TABLE IF NOT EXISTS mensagem(\n"+
				"\tid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
				"\tnumeroPartido INTEGER NOT NULL,\n" +
				"\tfirstName VARCHAR(80) NOT NULL," +
				"\tuserId VARCHAR(200) NOT NULL," +
				"\tlastName VARCHAR(80) NOT NULL," +
				"\tmensagem VARCHAR(512) NOT NULL," +
				"\tdata VARCHAR(50) NOT NULL," +
				"\tcount INTEGER NOT NULL," +
				"\tcargo INTEGER ," +
				"\treaded INTEGER DEFAULT 0" +
				");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every version increase adds whichever of these columns politic still lacks.
		if(newVersion > oldVersion) {

			addColumnIfMissing(db, "nickname", "VARCHAR(64)");
			addColumnIfMissing(db, "cargoComissionado", "VARCHAR(64)");
			addColumnIfMissing(db, "journalId", "VARCHAR(64)");
		}
	}

	private static void addColumnIfMissing(SQLiteDatabase db, String column, String type) {
		Cursor info = db.rawQuery("PRAGMA table_info(politic)", null);
		try {
			while (info.moveToNext()) {
				if (column.equalsIgnoreCase(info.getString(info.getColumnIndex("name")))) return;
			}
		} finally {
			info.close();
		}
		// Reached only when no column matched. The cursor is already closed, and the column and
		// type are concatenated, so only the literal values from onUpgrade belong here.
		db.execSQL("ALTER TABLE politic ADD COLUMN " + column + " " + type);
	}

	/**
	 * Returns the count stored on the party's newest message by id. For example, rows id 4 with
	 * count 7 and id 9 with count 8 for party 13 give 8; no rows give 0.
	 */
	public int getCount(int partidoNumero) {
		Cursor query = getReadableDatabase().rawQuery("SELECT count, id FROM mensagem WHERE numeroPartido = ? ORDER BY id DESC LIMIT 1",
				new String[]{String.valueOf(partidoNumero)});

		int count = 0;
		try {
			// LIMIT 1 means this loops at most once.
			while(query.moveToNext()){
				count = query.getInt(query.getColumnIndex("count"));
				Log.d(TAG,"VALOR COUNT:"+count);
			}
		} finally {
			query.close();
		}
		return count;
	}

	/**
	 * A failed insert is printed and the message is not stored.
	 */
	public void saveMessage(Message message,int count){
		try {
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// readed is not put, so it takes its default 0; id comes from autoincrement.
			values.put("numeroPartido",message.getPartidoNumber());
			values.put("firstName",message.getFirstName());
			values.put("lastName",message.getLastName());
			values.put("mensagem",message.getMessage());
			values.put("userId",message.getPoliticId());
			values.put("data",message.getCreatedAt());
			values.put("count",count);
			values.put("cargo",message.getCargo());

			// insertOrThrow throws on a constraint failure, such as a null name against NOT NULL,
			// and the catches below print it.
			db.insertOrThrow("mensagem","",values);

		}
		catch (SQLiteReadOnlyDatabaseException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * The argument is compared with the row id column.
	 */
	public void makeMessageRead(int id){
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("readed",1);

		// id is the primary key, so at most one row changes; an unknown id changes nothing.
		db.update("mensagem", values, "id=?", new String[]{String.valueOf(id)});

	}

	public Message[] getMessages(int lastId,int numeroPartido) {
		Cursor query = null;
		try {
			// Matches the given party and also rows stored with party number 111. There is no
			// ORDER BY, so the row order is whatever SQLite returns.
			query = getReadableDatabase().rawQuery("SELECT * FROM mensagem WHERE numeroPartido = ? OR numeroPartido = ?",new String[]{String.valueOf(numeroPartido),String.valueOf(111)});
			// Sized from the cursor count and filled by position, so every slot is set; no rows
			// give an empty array.
			Message[] messages = new Message[query.getCount()];

			while (query.moveToNext()){
				messages[query.getPosition()] = toMessage(query);
			}
			return messages;
		}
		finally {
			if(query!=null) {
				query.close();
			}
		}
	}

	/**
	 * Reads the current row without moving the cursor. id, count and readed are not copied, and a
	 * null cargo reads as 0 through getInt.
	 */
	private Message toMessage(Cursor query) {
		Message message = new Message();
		message.setPoliticId(query.getString(query.getColumnIndex("userId")));
		message.setFirstName(query.getString(query.getColumnIndex("firstName")));
		message.setLastName(query.getString(query.getColumnIndex("lastName")));
		message.setMessage(query.getString(query.getColumnIndex("mensagem")));
		message.setCreatedAt(query.getString(query.getColumnIndex("data")));
		message.setPartidoNumber(query.getInt(query.getColumnIndex("numeroPartido")));
		message.setCargo(query.getInt(query.getColumnIndex("cargo")));


		return message;
	}
	/**
	 * With one entry in politics, president gets the vice's _id and vice becomes "". With three,
	 * president gets the vice's _id and vice gets politics[1]'s _id. With none, both stay "",
	 * which toJudiciary reads as no one. With one or more entries, getVicePresident must be
	 * non-null.
	 */
	public void updateJudiciaryPresident(Judiciary model){
		String _id = model.get_id();
		String vicePerson = "";
		String presidentPerson = "";
		if (model.getPolitics().size() ==1) {
			vicePerson = "";
			presidentPerson = model.getVicePresident().get_id();
		} else if (model.getPolitics().size() > 1) {

			presidentPerson = model.getVicePresident().get_id();
			vicePerson = model.getPolitics().get(1).get_id();
		}

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("_id", _id);

		values.put("president", presidentPerson);
		values.put("vicePresident", vicePerson);

		// Changes only an existing row with this _id; putting _id again leaves it unchanged.
		db.update("judiciary",values,"_id=?",new String[]{_id});
	}
	/**
	 * The president and vice are first written to politic with who 0. Each is updated if its _id
	 * already exists and inserted otherwise, so the ids stored below refer to existing rows.
	 * Returns the number of rows changed on update, or the new row id on insert, which is -1 if
	 * the insert fails. Returns -1 without writing judiciary if the president or vice is not stored.
	 */
	public long saveJudiciary(BaseSectorsRunnings model,boolean isUpdate,int who) {

		String _id = model.get_id();
		String name = model.getName();
		String local = model.getLocal();
		BasePolitic president = null;
		BasePolitic vicePresident = null;

		// A row that was already stored stays stored even if its update fails, so only a failed
		// insert stops the save.
		if(model.getPresident()!=null){
			// exist picks update or insert, so a president already stored is not added a second
			// time.
			boolean stored = exist(model.getPresident().get_id(),"politic");
			if(saveOthers(model.getPresident(),stored,0) == -1 && !stored) return -1;
			president = model.getPresident();
		}

		if(model.getVicePresident()!=null){
			boolean stored = exist(model.getVicePresident().get_id(),"politic");
			if(saveOthers(model.getVicePresident(),stored,0) == -1 && !stored) return -1;
			vicePresident = model.getVicePresident();

		}



		String timePresident = model.getTimePresident();
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("_id", _id);
		values.put("name", name);
		values.put("local", local);
		values.put("who", who);
		// When there is no president id, the column is left out: an insert leaves it null and an
		// update keeps the stored value. The vice follows the same rule.
		if(president!=null && president.get_id()!=null) {
			values.put("president",president.get_id());
		}
		if(vicePresident!=null && vicePresident.get_id()!=null) {
			values.put("vicePresident",vicePresident.get_id());
		}
		// A null time makes the insert fail on NOT NULL, and insert then returns -1.
		values.put("presidentTime", timePresident);
		if (isUpdate) {
			return  db.update("judiciary", values, "_id=?", new String[]{String.valueOf(_id)});
		}

		// Returns the new row id, or -1 on failure.
		return db.insert("judiciary", "", values);

	}

	/**
	 * The getters run outside the try, so their exceptions reach the caller. Failures while
	 * writing are swallowed, and each return is 20, so the caller cannot tell an update, an insert
	 * and a failure apart.
	 */
	public long save(BasePolitic model,boolean isUpdate,int who) {

		String _id = model.get_id();
		String first_name = model.getFirstName();
		String last_name = model.getLastName();
		String nickName = model.getNickName();
		String streetOwner = model.getStreet();
		String journalId = model.getJornalId();
		Log.d("sql",String.valueOf(model.getInProcessSabatina()));
		// null gives 0, true gives 1, false gives 0.
		int betweenSabata = model.getInProcessSabatina() !=null? model.getInProcessSabatina()?1:0:0;


		int treatment_pronoun = model.getTreatmentPronoun();
		long votos = model.getVotes();
		long facebookId = model.getFacebookId();

		String gender = model.getGender();
		String token = model.getToken();
		long session = model.getSession();
		String candidate_type = model.getSectorType();
		String candidate_to = model.getCadidatedTo();
		byte status = model.getAccountStatus();
		// No party is stored as 0, which toPolitic and toPoliticBasic pass to Partidos like any
		// other number.
		int partidoNumero = model.getPartido() !=null ? model.getPartido().getNumero():0;
		// For a non-minister this is null and is not written below, so an update keeps any stored
		// title and an insert leaves it null; the mappers read null or empty as non-minister.
		String cargoComissionado = model.isMinistro()? model.getNomeCargoComissionado():null;

		String relationship = model.getRelationship();
		try {
			SQLiteDatabase db = getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put("_id", _id);
			Log.d(TAG,"SESSION "+session);
			// Only a positive session is written: an update keeps the stored one and an insert
			// gets the default 0.
			if(session>0){
				values.put("session", session);
			}

			values.put("who",who);
			values.put("processSabatina",betweenSabata);

			values.put("candidate_type",candidate_type);
			values.put("candidate_to",candidate_to);
			values.put("numPartido",partidoNumero);

			values.put("first_name", first_name);
			values.put("nickname", nickName);
			values.put("last_name", last_name);
			values.put("status", status);
			values.put("streetOwner",streetOwner);
			values.put("journalId",journalId);

			if(cargoComissionado!=null)
				values.put("cargoComissionado", cargoComissionado);

			Log.d(TAG,"TOKEN "+(token != null));

			// token and relationship are also written only when non-null, so an update keeps their
			// stored values.
			if (token != null) {
				values.put("token", token);
			}
			values.put("votos", votos);
			values.put("treatement_pronoun", treatment_pronoun);
			values.put("facebook_id", facebookId);
			values.put("gender", gender);
			if (relationship != null) {
				values.put("relationship", relationship);
			}
			if (isUpdate) {
				Log.d(TAG,"Atualiza DP "+values.getAsString("session"));

				// The row count is ignored; an _id with no row changes nothing and still returns
				// 20.
				db.update("politic", values, "_id=?", new String[]{String.valueOf(_id)});
				return 20L;
			}

			// The new row id, or -1, is only logged.
			long result = db.insert("politic", "", values);
			Log.d(TAG,"SAVE TO TABLE politic "+result);
		}
		catch (Throwable f){

		}

		return 20L;
	}

	/**
	 * Writes only _id, who, names, votes, pronoun and relationship. On insert every other column
	 * keeps its default. On update every other column keeps its stored value. Returns the number
	 * of rows updated, or the new row id on insert, which is -1 if the insert fails; -1 if
	 * anything throws.
	 */
	public long saveOthers(BasePolitic model,boolean isUpdate,int who) {

		String _id = model.get_id();
		String first_name = model.getFirstName();
		String last_name = model.getLastName();
		int treatment_pronoun = model.getTreatmentPronoun();
		long votos = model.getVotes();
		String relationship = model.getRelationship();
		try {
			SQLiteDatabase db = getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put("_id", _id);
			values.put("who", who);
			values.put("first_name", first_name);
			values.put("last_name", last_name);
			values.put("votos", votos);
			values.put("treatement_pronoun", treatment_pronoun);
			if (relationship != null) {
				values.put("relationship", relationship);
			}
			if (isUpdate) {
				return db.update("politic", values, "_id=?", new String[]{String.valueOf(_id)});
			}

			return db.insert("politic", "", values);
		}
		catch (Throwable f){

		}

		return -1;
	}

	/**
	 * Changes every politic row with who 0, including the president and vice rows that
	 * saveJudiciary writes with who 0.
	 */
	public void updatePartido(int partidoNumero){
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("numPartido",partidoNumero);

		db.update("politic",values,"who=?",new String[]{"0"});

	}

	/**
	 * The table name is concatenated into the SQL, so only fixed names belong here. Returns true
	 * when at least one row matches. Open or query errors are printed and give false, the same as
	 * not found, so saveJudiciary would then insert.
	 */
	public Boolean exist(String id,String table) {
		SQLiteDatabase db;
		String sql = "SELECT * FROM "+table+" WHERE _id = ?";
		Cursor query = null;
		try {
			db = getReadableDatabase();

			String[] args = {id};
			query = db.rawQuery(sql, args);

			return query.moveToFirst();
		}
		catch (SQLiteCantOpenDatabaseException exp){
			exp.printStackTrace();
			//TODO: tratar error
		}
		catch (SQLiteException exp){
			exp.printStackTrace();
			//TODO: tratar error
		}
		finally {
			if(query!=null) {
				query.close();
			}
		}
		// Reached only after a caught exception.
		return false;
	}

	/**
	 * Maps the first row with this _id, or returns null. The president and vice lookups open their
	 * own cursors while this one is still open.
	 */
	public BaseSectorsRunnings getJudiciary(String _id){
		String sql = "SELECT * FROM judiciary WHERE _id = ?";

		String[] args = {_id};
		Cursor query = null;
		try {
			query = getReadableDatabase().rawQuery(sql, args);

			if (query.moveToFirst()) {
				return toJudiciary(query);
			}

			return null;
		}
		finally {
			if(query !=null) {
				query.close();
			}
		}
	}

	/**
	 * Full mapping of the first row with this who. Any exception, from the query or from the
	 * mapping, gives null, the same as no row.
	 */
	public BasePolitic getPolitic(int who) {
		BasePolitic politic;
		String sql = "SELECT * FROM politic WHERE who = ?";

		String[] args = {String.valueOf(who)};
		Cursor query =null;
		try {
			query = getReadableDatabase().rawQuery(sql, args);

			if(query == null || query.isClosed()) return null;

			// toPolitic closes the cursor itself when a row exists, and the finally below closes
			// it again.
			politic = toPolitic(query);

			return politic;

		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			if(query !=null) {
				query.close();
			}
		}

	}

	/**
	 * Basic fields of the first row with this who, or null. There is no catch, so exceptions reach
	 * the caller.
	 */
	public BasePolitic getOtherPolitic(int who) {
		String sql = "SELECT * FROM politic WHERE who = ?";
		Cursor query = null;
		try {
			String[] args = {String.valueOf(who)};
			query = getWritableDatabase().rawQuery(sql, args);

			return toPoliticBasic(query);

		}
		finally {
			if(query !=null) {
				query.close();

			}
		}

	}

	/**
	 * Basic fields of the first row with this _id, or null; toJudiciary uses it to resolve
	 * president and vice.
	 */
	public BasePolitic getPoliticWithId(String _id) {
		BasePolitic politic;
		String sql = "SELECT * FROM politic WHERE _id = ?";
		String[] args = {String.valueOf(_id)};
		Cursor query= null;
		try {
			query = getWritableDatabase().rawQuery(sql, args);

			// toPoliticBasic repeats the move to the first row, so this check only decides between
			// a result and null.
			if (query.moveToFirst()) {
				politic = toPoliticBasic(query);
				return politic;
			}

			return null;
		}
		finally {
			if(query !=null) {
				query.close();
			}
		}
	}

	/**
	 * who is not read. If a referenced politic row is missing, getPoliticWithId gives null and
	 * that role is set to null.
	 */
	private BaseSectorsRunnings toJudiciary(Cursor cursor) {
		String _id = cursor.getString(cursor.getColumnIndex("_id"));
		BaseSectorsRunnings model = new Judiciary(_id);

		model.setLocal(cursor.getString(cursor.getColumnIndex("local")));
		model.setName(cursor.getString(cursor.getColumnIndex("name")));

		// A null or empty id means no one, such as the "" that updateJudiciaryPresident writes for
		// the vice.
		if(cursor.getString(cursor.getColumnIndex("president"))!=null && !cursor.getString(cursor.getColumnIndex("president")).isEmpty()){
			model.setPresident(getPoliticWithId(cursor.getString(cursor.getColumnIndex("president"))));
		}

		if(cursor.getString(cursor.getColumnIndex("vicePresident"))!=null && !cursor.getString(cursor.getColumnIndex("vicePresident")).isEmpty()){
			model.setVicePresident(getPoliticWithId(cursor.getString(cursor.getColumnIndex("vicePresident"))));
		}
		model.setTimePresident(cursor.getString(cursor.getColumnIndex("presidentTime")));

		return model;


	}

	/**
	 * Moves to the first row itself, so it maps the first match. It closes the cursor before
	 * returning a politic, and returns null with the cursor still open when there are no rows.
	 */
	private  BasePolitic toPolitic(Cursor cursor) {
		BasePolitic politic;
		if(cursor.moveToFirst()) {
			String _id = cursor.getString(cursor.getColumnIndex("_id"));
			politic = new BasePolitic(_id);

			politic.setFacebookId(cursor.getLong(cursor.getColumnIndex("facebook_id")));
			politic.setFirstName(cursor.getString(cursor.getColumnIndex("first_name")));
			politic.setLastName(cursor.getString(cursor.getColumnIndex("last_name")));
			// Only a stored 1 reads as true.
			politic.setInProcessSabatina(cursor.getInt(cursor.getColumnIndex("processSabatina"))==1);
			// The cast keeps the low 8 bits; save writes status from a byte, so the value survives
			// the round trip.
			politic.setAccountStatus((byte) cursor.getInt(cursor.getColumnIndex("status")));
			politic.setVotes(cursor.getLong(cursor.getColumnIndex("votos")));
			politic.setTreatmentPronoun(cursor.getInt(cursor.getColumnIndex("treatement_pronoun")));
			politic.setStreet(cursor.getString(cursor.getColumnIndex("streetOwner")));

			politic.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
			politic.setSectorType(cursor.getString(cursor.getColumnIndex("candidate_type")));
			politic.setCadidatedTo(cursor.getString(cursor.getColumnIndex("candidate_to")));
			politic.setGender(cursor.getString(cursor.getColumnIndex("gender")));
			politic.setJornalId(cursor.getString(cursor.getColumnIndex("journalId")));
			politic.setSession(cursor.getLong(cursor.getColumnIndex("session")));
			politic.setToken(cursor.getString(cursor.getColumnIndex("token")));


			String cargoComissionado = cursor.getString(cursor.getColumnIndex("cargoComissionado"));


			// A non-empty title marks a minister, mirroring how save writes the title only for
			// ministers.
			if(cargoComissionado!=null && !cargoComissionado.equals("")){
			politic.setMinistro(true);
				politic.setNomeCargoComissionado(cargoComissionado);
			}
			else{
				politic.setMinistro(false);
			}

			Partido partido;

			try {
				int partidoNumero = cursor.getInt(cursor.getColumnIndex("numPartido"));
				Log.d(TAG, "Numero do Partido " + partidoNumero);
				// If the read or the lookup throws IllegalStateException, the lookup for party 0
				// is used instead.
				partido = Partidos.getSiglaByNumber(partidoNumero, context);
			}
			catch (IllegalStateException f){
				Log.d(TAG,"Ilegeal Excpetion Partido");

				partido = Partidos.getSiglaByNumber(0,context);
				f.printStackTrace();
			}
			finally {
				// The cursor is closed here in every case, so each read must come before this
				// point.
				cursor.close();

			}


			politic.setPartido(partido);

			return politic;
		}
		return null;
	}

	/**
	 * Fills only names, votes, pronoun, gender, title, nickname and party. It does not close the
	 * cursor; its callers do.
	 */
	private BasePolitic toPoliticBasic(Cursor cursor) {
		BasePolitic politic;
		if(cursor.moveToFirst()) {
			String _id = cursor.getString(cursor.getColumnIndex("_id"));
			politic = new BasePolitic(_id);

			politic.setFirstName(cursor.getString(cursor.getColumnIndex("first_name")));
			politic.setLastName(cursor.getString(cursor.getColumnIndex("last_name")));
			politic.setVotes(cursor.getLong(cursor.getColumnIndex("votos")));
			politic.setTreatmentPronoun(cursor.getInt(cursor.getColumnIndex("treatement_pronoun")));
			politic.setGender(cursor.getString(cursor.getColumnIndex("gender")));



			String cargoComissionado = cursor.getString(cursor.getColumnIndex("cargoComissionado"));


			if(cargoComissionado!=null && !cargoComissionado.equals("")){
				politic.setMinistro(true);
				politic.setNomeCargoComissionado(cargoComissionado);
			}
			else{
				politic.setMinistro(false);
			}

			// Older databases may lack the nickname column
			if(cursor.getColumnIndex("nickname")!=-1) {
				politic.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
			}
			else{
				politic.setNickName("Click aqui e adicione um nick name");
			}
			// Unlike toPolitic, there is no fallback, so an exception here reaches the caller.
			Partido partido = Partidos.getSiglaByNumber(cursor.getInt(cursor.getColumnIndex("numPartido")),context);
			politic.setPartido(partido);

			return politic;
		}
		return null;
	}
}
