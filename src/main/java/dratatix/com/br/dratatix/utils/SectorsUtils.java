/*
 * Turns server JSON into sector, politician, comment, answer and vote-process objects, and maps
 * numeric sector and position codes to keys and display text. sectorsToJson follows the up_s chain
 * from a street up to its country, builds nine sectors through createSector and numbers them 0 to
 * 8 in list order, which are the codes uncodedSector maps back to keys. toJsonSector and
 * toListSectors parse one sector at a time, with createLegislative and createSectorPolitic filling
 * in officials, comments and candidate ids. createSector's fallback names, the judiciary branch of
 * toListSectors and both title lookups read the static context that sectorsToJson stores. Most
 * parsers print a JSONException and return null or a partial result.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.domains.AssociationOfResidents;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.ChangeBankName;
import dratatix.com.br.dratatix.domains.ChangeNames;
import dratatix.com.br.dratatix.domains.CityCouncil;
import dratatix.com.br.dratatix.domains.ComprovanteVotacao;
import dratatix.com.br.dratatix.domains.Country;
import dratatix.com.br.dratatix.domains.FederalDeputies;
import dratatix.com.br.dratatix.domains.Impeachment;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.domains.Senate;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.domains.StateDeputies;
import dratatix.com.br.dratatix.domains.StateGovernament;
import dratatix.com.br.dratatix.domains.StreetOwner;
import dratatix.com.br.dratatix.domains.TownHalls;
import dratatix.com.br.dratatix.domains.Votacao;
import dratatix.com.br.dratatix.domains.VotarImposto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so no instance is needed, and the mutable static fields below are shared
 * by every caller in the process.
 */
public class SectorsUtils {
    public static final String TAG = "SectorsUtils";
    public static Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * sectorsToJson assigns this field. The fallback names in createSector, the judiciary names in
     * toListSectors and both title lookups read it instead of taking a Context. They only read
     * string resources, so it holds an application context and keeps no activity alive.
     */
    public static Context context;
    private static HashMap<String,String> randLink = new HashMap<String,String>();
    /**
     * This class only reads and removes entries here: isImagedCached removes every entry equal to
     * the link it is given.
     */
    public static List<String> noCachesImages = new ArrayList<>();
    /**
     * Expects the street object at the root, with up_s leading to the neighborhood, then the city,
     * the state and the country. The city must also hold councils, the state s_deputies and the
     * country senate and f_deputies. All nine sectors are built before any is added, so a missing
     * nested object makes getJSONObject throw and the method returns an empty list rather than a
     * partial one. The result runs from country down to street.
     */
    public static List<BaseSectorsRunnings> sectorsToJson(String json, Context context){
        List<BaseSectorsRunnings> lista = new ArrayList<>();
        // A null context is stored as null. createSector's fallback names then throw inside its
        // generic catch, so a legislative sector without n also loses its mandate, president and
        // vice, which are read after the name.
        SectorsUtils.context = context == null ? null : context.getApplicationContext();
        try {
            JSONObject object = new JSONObject(json);
            if (json != null){
                // The root object is the street itself, so its own _id is the street's district
                // id.
                StreetOwner streetOwner = (StreetOwner) createSector(object,"street",object.optString("_id"));
                JSONObject neighborhood = object.getJSONObject("up_s");
                AssociationOfResidents neighborhoodResident = (AssociationOfResidents) createSector(neighborhood,"neighborhood",neighborhood.optString("_id"));
                JSONObject city = neighborhood.getJSONObject("up_s");
                String cityId = city.optString("_id");
                // The town hall and its council share the city's id; only the council's name and
                // officials come from the nested councils object.
                TownHalls townHalls = (TownHalls) createSector(city,"city",cityId);
                CityCouncil cityCouncil = (CityCouncil) createSector(city.getJSONObject("councils"),"councils",cityId);
                // Each legislative body takes, as its sectorFather, the name its executive parent
                // read from n, so the parent has to be built first.
                cityCouncil.setSectorFather(townHalls.getName());
                JSONObject state = city.getJSONObject("up_s");
                String stateId = state.optString("_id");
                StateGovernament stateGovernament = (StateGovernament) createSector(state,"state",stateId);
                StateDeputies stateDeputies = (StateDeputies) createSector(state.getJSONObject("s_deputies"),"s_deputies",stateId);
                stateDeputies.setSectorFather(stateGovernament.getName());
                JSONObject country = state.getJSONObject("up_s");
                String idCountry = country.optString("_id");
                Country nation = (Country) createSector(country,"country",idCountry);
                // The senate and the federal deputies both hang off the country and reuse its id,
                // and each names the country as its parent.
                Senate senate = (Senate) createSector(country.getJSONObject("senate"),"senate",idCountry);
                senate.setSectorFather(nation.getName());
                FederalDeputies federalDeputies = (FederalDeputies) createSector(country.getJSONObject("f_deputies"),"f_deputies",idCountry);
                federalDeputies.setSectorFather(nation.getName());

                // Order matters: the loop below turns list position into the sector code, so
                // country must come first and street last.
                lista.add(nation);
                lista.add(senate);
                lista.add(federalDeputies);
                lista.add(stateGovernament);
                lista.add(stateDeputies);
                lista.add(townHalls);
                lista.add(cityCouncil);
                lista.add(neighborhoodResident);
                lista.add(streetOwner);
                // Position becomes the code: country 0, senate 1, f_deputies 2, state 3,
                // s_deputies 4, city 5, councils 6, neighborhood 7, street 8. uncodedSector and
                // uncodedSectorTitles read the same mapping.
                for (int i = 0; i < lista.size();i++){
                    lista.get(i).setSector(i);
                }

                for (int i = 0; i < lista.size();i++){
                }

            }else{
                return null;
            }
        } catch (JSONException e) {
            // Reached when a key such as up_s, councils or senate is missing or is not an object.
            // Additions happen only after every lookup, so lista is still empty here and is
            // returned that way.
            e.printStackTrace();

        }catch (Exception e){
            // Any other runtime exception is printed and handled the same way, and the list is
            // returned as it stands.
            e.printStackTrace();
        }
        return lista;
    }

    /**
     * Chooses the subclass from setor, reads name, mandate end, president and vice from object,
     * and returns a sector even when parsing stops partway. idDistrito goes straight to the
     * constructor and is not read from object.
     */
    public static BaseSectorsRunnings createSector(JSONObject object, String setor, String idDistrito){
        BaseSectorsRunnings setorMilitante;
        if (setor.equals("country")){
            setorMilitante = new Country(idDistrito);
        }else if (setor.equals("senate")){
            setorMilitante = new Senate(idDistrito);
        }else if (setor.equals("f_deputies")){
            setorMilitante = new FederalDeputies(idDistrito);
        }else if (setor.equals("state")){
            setorMilitante = new StateGovernament(idDistrito);
        }else if (setor.equals("s_deputies")){
            setorMilitante = new StateDeputies(idDistrito);
        }else if (setor.equals("city")){
            setorMilitante = new TownHalls(idDistrito);
        }else if (setor.equals("councils")){
            setorMilitante = new CityCouncil(idDistrito);
        }else if (setor.equals("neighborhood")){
            setorMilitante = new AssociationOfResidents(idDistrito);
        }else{
            // street has no branch of its own and lands here together with any unknown key.
            setorMilitante = new StreetOwner(idDistrito);
        }

        try {

            // has is true for a present key even when its value is JSON null, so only a fully
            // absent n triggers the fallbacks below.
            if (object.has("n")) {
                setorMilitante.setName(object.optString("n"));
            }else {
                // Fallback names exist only for the four legislative bodies; an executive sector
                // without n gets no name from this method.
                if (setor.equals("senate")) {
                    setorMilitante.setName((String) context.getText(R.string.senate));
                }else if (setor.equals("f_deputies")){
                    setorMilitante.setName((String) context.getText(R.string.f_deputies));
                }else if (setor.equals("s_deputies")){
                    setorMilitante.setName((String) context.getText(R.string.s_deputies));
                }else if (setor.equals("councils")){
                    setorMilitante.setName(String.valueOf(context.getText(R.string.councils)));
                }
            }
            // n_e is a date string that DateHelper converts to epoch milliseconds; the Calendar
            // built from it is stored as the end of the mandate.
            if (!object.isNull("n_e")) {
                DateHelper dateHelper = DateHelper.getInstance();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateHelper.getMilleSeconds(object.getString("n_e")));
                setorMilitante.setMandato(calendar);
            }
            // createOtherPolitics returns null when the official's object fails to parse, so the
            // president and vice may be set to null.
            if(!object.isNull("p")){
                JSONObject president = object.getJSONObject("p");
                setorMilitante.setPresident(createOtherPolitics(president));
            }
            if (!object.isNull("v")){
                JSONObject vice = object.getJSONObject("v");
                setorMilitante.setVicePresident(createOtherPolitics(vice));
            }
        } catch (JSONException e) {
            // A JSONException, for instance p holding a string rather than an object, skips the
            // remaining fields, but the sector is still returned.
            e.printStackTrace();
            Log.e(TAG, "Error JSON: "+e.getMessage());
        }catch (Exception e){
            // Catches everything else, such as a null static context reached by the fallback
            // names. The log text says the president or vice value is probably missing, whatever
            // the actual cause.
            e.printStackTrace();
            Log.e(TAG, "Error Provavelmente não existe valor para presidente ou vice: " );
        }

        return setorMilitante;
    }

    /**
     * Builds a sector and, recursively through up_s, its whole parent chain, one stack frame per
     * level. Returns null when _id is null or absent, so a parent without _id ends the chain with
     * a null father. If up_s is present but is not an object, getJSONObject throws in this frame
     * and this call returns null.
     */
    public static BaseSectorsRunnings createGenericSector(JSONObject object){
        try {
            if (!object.isNull("_id")) {
                String id = object.getString("_id");
                BaseSectorsRunnings baseSectorsRunnings = new BaseSectorsRunnings(id);
                if (!object.isNull("n"))
                    baseSectorsRunnings.setName(object.getString("n"));
                if(!object.isNull("up_s"))
                    baseSectorsRunnings.setBaseSectorFather(createGenericSector(object.getJSONObject("up_s")));
                return baseSectorsRunnings;
            }else{
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as createGenericSector but ignores up_s, so the result never has a parent and no
     * recursion takes place.
     */
    public static BaseSectorsRunnings createGenericSectorWithOutUp(JSONObject object){
        try {
            if (!object.isNull("_id")) {
                String id = object.getString("_id");
                BaseSectorsRunnings baseSectorsRunnings = new BaseSectorsRunnings(id);
                if (!object.isNull("n"))
                    baseSectorsRunnings.setName(object.getString("n"));
                return baseSectorsRunnings;
            }else{
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * createSector uses this for president and vice. First and last names come from optString, so
     * missing names become empty strings. Nickname, gender, treatment pronoun and party are set
     * only when their keys are non-null. Returns null if any step outside the party lookup throws,
     * for example a non-numeric t_p.
     */
    public static BasePolitic createOtherPolitics(JSONObject politicJson){
        String id = politicJson.optString("_id");
        // politicJson must be non-null: optString runs before the try block, so a null argument
        // throws to the caller.
        BasePolitic politic = new BasePolitic(id);
        try {
            String firstName = politicJson.optString("f_n");
            String secondName = politicJson.optString("l_n");
            if(!politicJson.isNull("n_n"))
                politic.setNickName(politicJson.getString("n_n"));
            if(!politicJson.isNull("g"))
                politic.setGender(politicJson.optString("g"));
            Partido partido = null;
            if (!politicJson.isNull("p_n")){
                // A separate try keeps a bad p_n from discarding the whole official; the party
                // simply stays unset. getSiglaByNumber is passed a null context here.
                try {
                    partido = Partidos.getSiglaByNumber(politicJson.getInt("p_n"),null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!politicJson.isNull("t_p")){
                politic.setTreatmentPronoun(politicJson.getInt("t_p"));
            }

            // Names are applied after the optional fields. Because they come from optString, they
            // are set even when f_n or l_n is absent.
            politic.setFirstName(firstName);
            politic.setLastName(secondName);
            if (partido != null){
                politic.setPartido(partido);
            }

        } catch (Exception e) {
            // Setting politic to null makes callers store null as the official.
            e.printStackTrace();
            politic = null;
        }
        return politic;
    }


    /**
     * Parses one sector with its impeachment, judiciary, legislative, vote, tax-vote and bank
     * data. Returns null for a null json, for an _id equal to "0", when createLegislative fails,
     * or on any JSONException. _context goes only to createLegislative and BankUtils and is not
     * stored in the static field.
     */
    public static BaseSectorsRunnings toJsonSector(String json, Context _context){
        if (json == null){
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // An _id of "0" marks no sector and ends parsing. A missing _id gives an empty string
            // from optString and passes this check.
            if (object.optString("_id").equals("0"))
                return null;

            BaseSectorsRunnings baseSectorsRunnings = new BaseSectorsRunnings(object.optString("_id"));
            baseSectorsRunnings.setName(object.optString("n"));

            // The top-level impeach is attached only when its flag a is present. A present impeach
            // without a leaves the sector with no impeachment at all.
            if (!object.isNull("impeach")){
                JSONObject impeachment = object.getJSONObject("impeach");
                Impeachment impeachment1 = new Impeachment();
                if (!impeachment.isNull("a")){
                    impeachment1.setA(impeachment.getBoolean("a"));
                    baseSectorsRunnings.setImpeachment( impeachment1);
                }
            }

            // judiciary carries two independent parts. s_p is a sabatina whose process takes the
            // sector's id and is kept only when its status s exists. impeach is kept only when a
            // exists.
            if (!object.isNull("judiciary")){
                JSONObject judiciary = object.getJSONObject("judiciary");
                if (!judiciary.isNull("s_p")){
                    JSONObject sabatina = judiciary.getJSONObject("s_p");
                    SabatinaProcess sabatinaProcess = new SabatinaProcess(baseSectorsRunnings.get_id());
                    if (!sabatina.isNull("s")) {
                        int status = sabatina.getInt("s");
                        sabatinaProcess.setStatus(status);
                        baseSectorsRunnings.setSabatinaProcess(sabatinaProcess);
                    }
                }
                if (!judiciary.isNull("impeach")){
                    JSONObject impeachment = judiciary.getJSONObject("impeach");
                    if (!impeachment.isNull("a")){
                        Impeachment imp = new Impeachment();
                        boolean a = impeachment.getBoolean("a");
                        imp.setA(a);
                        baseSectorsRunnings.setImpeachmentJudiciary(imp);
                    }
                }
            }
            BaseSectorsRunnings sector = null;

            // Only the first of senate, f_deputies, s_deputies and councils that exists is used,
            // in that order, so a payload holding both senate and f_deputies takes senate. When
            // none exists, the top-level object is read for p, v, comm and c_id.
            if (object.has("senate")){
                sector = SectorsUtils.createLegislative(object.getJSONObject("senate"),baseSectorsRunnings,_context);
            }else if (object.has("f_deputies")){
                sector = SectorsUtils.createLegislative(object.getJSONObject("f_deputies"),baseSectorsRunnings,_context);
            }else if (object.has("s_deputies")){
                sector = SectorsUtils.createLegislative(object.getJSONObject("s_deputies"),baseSectorsRunnings,_context);
            }else if (object.has("councils")){
                sector = SectorsUtils.createLegislative(object.getJSONObject("councils"),baseSectorsRunnings,_context);
            }else{
                sector = SectorsUtils.createLegislative(object,baseSectorsRunnings,_context);
            }
            // createLegislative returns either the instance it was given or null. So sector is
            // baseSectorsRunnings itself, and a failure inside the legislative block discards the
            // whole sector.
            if (sector !=  null){
                sector.set_id(object.optString("_id"));
            }else{
                return null;
            }

            // v_i here and v_s below each become an object holding one boolean read from a,
            // attached only when a is present. A non-boolean a throws, and the method returns
            // null.
            if(!object.isNull("v_i")){
                JSONObject votarImposto = object.getJSONObject("v_i");
                if (!votarImposto.isNull("a")){
                    VotarImposto votarImposto1 = new VotarImposto();
                    votarImposto1.setAtivo(votarImposto.getBoolean("a"));
                    sector.setVotarImposto(votarImposto1);
                }
            }


            if (!object.isNull("v_s")){
                JSONObject votacao = object.getJSONObject("v_s");
                if (!votacao.isNull("a")){
                    Votacao votacao1 = new Votacao();
                    votacao1.setVotacaoAberta(votacao.getBoolean("a"));
                    sector.setVotacao(votacao1);
                }
            }

            // BankUtils.toABank takes text, so the bank object is serialised back to a string. A
            // null result leaves the bank unset instead of failing the sector.
            if (!object.isNull("b_c")){
                JSONObject bank  = object.getJSONObject("b_c");
                Bank bank1 = BankUtils.toABank(bank.toString(),_context);
                if (bank1 != null){
                    sector.setBank(bank1);
                }

            }


            return sector;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an Impeachment only when a is present and boolean; an absent a or a failed
     * getBoolean gives null, which callers read as no impeachment. It overloads the public
     * toImpeachment below, which takes a Context and returns a SabatinaProcess.
     */
    private static Impeachment toImpeachment(JSONObject object){
        Impeachment impeachment = new Impeachment();
        if(!object.isNull("a")){
            try {
                impeachment.setA(object.getBoolean("a"));
                return impeachment;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Fills the president, legislative impeachment, vice, comments and candidate ids of
     * baseSectorsRunnings from object, then returns that same instance. Any exception returns
     * null, which makes toJsonSector drop the sector, although fields set before the failure stay
     * on the instance.
     */
    private static BaseSectorsRunnings createLegislative(JSONObject object,
                                                        BaseSectorsRunnings baseSectorsRunnings,
                                                        Context context){
        try {
            // The president is set only when createSectorPolitic succeeds, whereas the vice below
            // is set even when parsing it returns null.
            if (!object.isNull("p")){
                JSONObject president = object.getJSONObject("p");
                BasePolitic presidente = createSectorPolitic(president,context);
                if (presidente!= null)
                    baseSectorsRunnings.setPresident(presidente);
            }

            if (!object.isNull("impeach")){
                JSONObject impeach = object.getJSONObject("impeach");
                Impeachment impeachment = toImpeachment(impeach);
                if (impeachment != null)
                    baseSectorsRunnings.setImpeachmentLegislative(impeachment);

            }

        if (!object.isNull("v")){
            JSONObject vice = object.getJSONObject("v");
            baseSectorsRunnings.setVicePresident(SectorsUtils.createSectorPolitic(vice,context));
        }

        // comm is a JSON array. createComments reverses its order and may return null, which is
        // stored as it is.
        if (!object.isNull("comm")){
            JSONArray comm = object.getJSONArray("comm");
            baseSectorsRunnings.setComments(SectorsUtils.createComments(comm,context));
        }

        // c_id is an array of objects, and only their _id strings are kept; null entries and
        // entries without _id are skipped. For [{_id:"a"}, null, {}] the list is ["a"].
        if(!object.isNull("c_id")) {
            JSONArray array = object.getJSONArray("c_id");
            List<String> candidatesList = new ArrayList<>();
            for (int i = 0; i < array.length();i++){
                if (!array.isNull(i)){
                    JSONObject candidates = array.getJSONObject(i);
                    if (!candidates.isNull("_id")){
                        String id = candidates.getString("_id");
                        Log.d("teste",id);
                        if (id != null)
                            candidatesList.add(id);
                    }
                }
            }
            baseSectorsRunnings.setCandidatesId(candidatesList);
        }
            return baseSectorsRunnings;
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses one comment, setting each field only when its key exists. Returns null for a null
     * json, for malformed text, or when _create is not an object.
     */
    public static Comments createNewComment(String json, Context context){
        if (json != null){
            try {
                JSONObject object = new JSONObject(json);
                Comments comments = new Comments(object.optString("_id"));
                if (object.has("b")){
                    comments.setBody(object.optString("b"));
                }
                if (object.has("_create")){
                    comments.setCreater(SectorsUtils.createSectorPolitic(object.getJSONObject("_create"),context));
                }
                if (object.has("l")){
                    comments.setLikes(object.optInt("l"));
                }
                if (object.has("d")){
                    comments.setDate(object.optString("d"));
                }
                if (object.has("s"))
                    comments.setStatus(object.optInt("s"));

                return  comments;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Mirror of createNewComment for a single answer, with the same keys and the same null cases.
     */
    public static Answer createNewAnswer(String json, Context context){
        if (json != null){
            try {
                JSONObject object = new JSONObject(json);
                Answer answer = new Answer(object.optString("_id"));
                if(object.has("b")){
                    answer.setBody(object.optString("b"));
                }
                if (object.has("_create")){
                    answer.setCreater(SectorsUtils.createSectorPolitic(object.getJSONObject("_create"),context));
                }
                if (object.has("l")){
                    answer.setLikes(object.optInt("l"));
                }
                if (object.has("d")){
                    answer.setDate(object.optString("d"));
                }
                if (object.has("s"))
                    answer.setStatus(object.optInt("s"));

                return answer;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Walks the array from its last element to its first, so the result lists comments in reverse
     * array order. The first comment met without _create stops the walk: with three elements where
     * index 1 lacks _create, only element 2 is returned and element 0 is never read. Any
     * JSONException discards everything and returns null.
     */
    public static List<Comments> createComments(JSONArray jsonArray,
                                                Context context){
        List<Comments> comments = new ArrayList<>();
        try {
            for (int i = jsonArray.length()-1;i>=0;i--){
                JSONObject comment = jsonArray.getJSONObject(i);
                // An element may wrap its comment under c. The element is unwrapped only when c is
                // non-null; otherwise the element itself is the comment.
                if (!comment.isNull("c"))
                    comment = comment.getJSONObject("c");
                Comments mcomments = new Comments(comment.optString("_id"));
                if (comment.has("b")){
                    mcomments.setBody(comment.optString("b"));
                }
                if (comment.has("_create")){
                    mcomments.setCreater(SectorsUtils.createSectorPolitic(comment.getJSONObject("_create"),context));
                }else{
                    return comments;
                }
                if (comment.has("l")){
                    mcomments.setLikes(comment.optInt("l"));
                }
                if (comment.has("s"))
                    mcomments.setStatus(comment.optInt("s"));
                if (comment.has("d"))
                    mcomments.setDate(comment.optString("d"));
                comments.add(mcomments);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return comments;
    }

    /**
     * Builds an official from f_n, l_n, v, t_p, g, cand.s_t and p_n, setting each only when
     * present. The party is always set, with party number 0 used when p_n is absent or null.
     * Returns null only on a JSONException, such as cand not being an object or p_n not being an
     * integer.
     */
    public static BasePolitic createSectorPolitic(JSONObject jsonObject, Context context){
        // jsonObject must be non-null, because optString runs before the try block.
        String idSector = jsonObject.optString("_id");
        try{
            BasePolitic basePolitic = new BasePolitic(idSector);

            if (jsonObject.has("f_n")){
                basePolitic.setFirstName(jsonObject.optString("f_n"));
            }
            if (jsonObject.has("l_n")){
                basePolitic.setLastName(jsonObject.optString("l_n"));
            }
            // v is read with optLong as the vote count, so a non-numeric v gives 0.
            if (jsonObject.has("v")){
                basePolitic.setVotes(jsonObject.optLong("v"));
            }
            if (jsonObject.has("t_p")){
                basePolitic.setTreatmentPronoun(jsonObject.optInt("t_p"));
            }
            if (!jsonObject.isNull("g")){
                basePolitic.setGender(jsonObject.optString("g"));
            }
            if (!jsonObject.isNull("cand")){
                JSONObject cand = jsonObject.getJSONObject("cand");
                if (!cand.isNull("s_t")){
                    String s_t = cand.optString("s_t");
                    basePolitic.setSectorType(s_t);
                }
            }

            if (!jsonObject.isNull("p_n")){
                Partido partido = Partidos.getSiglaByNumber(jsonObject.getInt("p_n"),context);
                basePolitic.setPartido(partido);
            }else{
                basePolitic.setPartido(Partidos.getSiglaByNumber(0,context));
            }

            return basePolitic;

        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the parent answer first, built with the no-argument constructor from b and _create,
     * followed by its replies from a. When a is absent the method returns null even though the
     * parent parsed, so a caller never gets a lone parent.
     */
    public static List<Answer> toJsonAnwers(String json, Context context){
        Answer answer = new Answer();
        List<Answer> answers = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            if(!object.isNull("b"))
                answer.setBody(object.getString("b"));
            if (!object.isNull("_create"))
                answer.setCreater(createSectorPolitic(object.getJSONObject("_create"),context));

            answers.add(answer);

            if(object.has("a")){
                answers.addAll(createAnswers(object.getJSONArray("a"),context));
                return answers;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each reply must carry b, l, _create, s and d, checked in that order. The first reply missing
     * any of them ends the loop and returns the replies before it: with replies 0 and 1 complete
     * and reply 2 lacking d, two answers come back and nothing from reply 3 on is read. A
     * JSONException returns null.
     */
    private static List<Answer> createAnswers(JSONArray array, Context context){
        List<Answer> answers = new ArrayList<>();
        try {
            for (int i = 0; i < array.length();i++){
                JSONObject object = array.getJSONObject(i);
                Answer answer = new Answer(object.optString("_id"));
                if (object.has("b")){
                    answer.setBody(object.optString("b"));
                }else{
                    return answers;
                }
                if (object.has("l")){
                    answer.setLikes(object.optInt("l"));
                }else{
                    return answers;
                }
                if (object.has("_create") && object.getJSONObject("_create")!=null){
                    answer.setCreater(SectorsUtils.createSectorPolitic(object.getJSONObject("_create"),context));
                }else{
                    return answers;
                }
                if (object.has("s"))
                    answer.setStatus(object.optInt("s"));
                else{
                    return answers;
                }
                if (object.has("d"))
                    answer.setDate(object.optString("d"));
                else{
                    return answers;
                }
                answers.add(answer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return answers;
    }
    
    /**
     * Collects the officials listed in one sector's payload. Setor must not be null, because a
     * switch on a null String throws NullPointerException, which is not caught here. For the three
     * judiciary keys the method descends into judiciary, and a missing judiciary makes it return
     * null. Any other Setor reads the top-level object.
     */
    public static List<BasePolitic> getOtherPolitics (String json, String Setor){
        if (json == null){
            return null;
        }
        List<BasePolitic> otherPolitics = new ArrayList<>();
        try {
            Log.d(TAG,json);
            JSONObject object = new JSONObject(json);
            // Stays false unless the legislative impeach has a true a. The same value is copied
            // onto every official returned.
            boolean imapeach = false;
            switch (Setor){
                case "senate":
                case "s_deputies":
                case "f_deputies":
                case "councils":
                    // For the four legislative keys the method descends only when the key is
                    // present. Otherwise object stays the top-level payload, so c_id and the other
                    // arrays are read from there.
                    if (object.has(Setor)) {
                        object = object.getJSONObject(Setor);
                        if (!object.isNull("impeach")){
                            Impeachment impeachment = SectorsUtils.toImpeachment(object.getJSONObject("impeach"));
                            if (impeachment != null){
                                imapeach = impeachment.isA();
                            }
                        }
                    }
                    break;
                case "supreme":
                case "second_instance":
                case "first_instance":
                    object = object.getJSONObject("judiciary");
                    break;
            }

            JSONArray array = null;

            // Only one array is read: the first non-null of c_id, ex_p_id and j. If none exists
            // the result is an empty list, not null.
            if (!object.isNull("c_id")) {
                array = object.getJSONArray("c_id");
            } else if (!object.isNull("ex_p_id")) {
                array = object.getJSONArray("ex_p_id");
            } else if(!object.isNull("j")){
                array = object.getJSONArray("j");
            }
            if (array != null){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject politicObject = array.getJSONObject(i);
                    // A missing t_p or v becomes 0 through optInt, and missing names become empty
                    // strings. The party is looked up with a null context.
                    BasePolitic politic = new BasePolitic(politicObject.optString("_id"));
                    politic.setLegislatorsImpeachment(imapeach);
                    politic.setFirstName(politicObject.optString("f_n"));
                    politic.setLastName(politicObject.optString("l_n"));
                    politic.setTreatmentPronoun(politicObject.optInt("t_p"));
                    politic.setVotes(politicObject.optInt("v"));
                    if(!politicObject.isNull("g"))
                        politic.setGender(politicObject.optString("g"));

                    if (!politicObject.isNull("p_n")) {
                        Partido partido = Partidos.getSiglaByNumber(politicObject.getInt("p_n"), null);
                        politic.setPartido(partido);
                    }
                    otherPolitics.add(politic);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return otherPolitics;
    }

    /**
     * Builds a sabatina from _id, judiciary.s_p and its candidate c_id, which here is an object,
     * not an id string. Returns null when any of these is missing or the candidate fails to parse.
     */
    public static SabatinaProcess toSabatina(String json, String sector, Context context){
        try {
            JSONObject sabatina = new JSONObject(json);
            if (!sabatina.isNull("_id")){
                SabatinaProcess process = new SabatinaProcess(sabatina.optString("_id"));

                if (!sabatina.isNull("judiciary")){
                    JSONObject object  = sabatina.getJSONObject("judiciary");
                    if (!object.isNull("s_p")){
                        JSONObject s_p = object.getJSONObject("s_p");

                        if (!s_p.isNull("c_id")){
                            BasePolitic candidato = createSectorPolitic(s_p.getJSONObject("c_id"),context);
                            if (candidato != null) {
                                process.setCandidate(candidato);

                                if (!s_p.isNull("h_v")) {
                                    JSONArray how_voted = s_p.getJSONArray("h_v");
                                    List<SpHowVoted> spHowVotedList = new ArrayList<>();

                                    // Each h_v entry holds the voter's official object under _id.
                                    // A missing _id object throws, and the whole process is
                                    // discarded.
                                    for (int i = 0; i < how_voted.length(); i++) {
                                        JSONObject voted_object = how_voted.getJSONObject(i);
                                        BasePolitic politic = createSectorPolitic(voted_object.getJSONObject("_id"), context);
                                        // v_t must be numeric; when it is absent, getInt throws
                                        // JSONException, which the catch below handles.
                                        // Any value other than 1 counts as a "no".
                                        int type = voted_object.getInt("v_t");
                                        SpHowVoted spHowVoted = new SpHowVoted();
                                        spHowVoted.setVotedPolitic(politic);
                                        spHowVoted.setVotedType(type);
                                        // For v_t values 1, 0, 1 the loop calls incVotersYes twice
                                        // and incVotersNo once.
                                        if (type == 1) {
                                            process.incVotersYes();
                                        } else {
                                            process.incVotersNo();
                                        }

                                        spHowVotedList.add(spHowVoted);

                                    }
                                    process.setSpHowVoted(spHowVotedList);
                                }
                                // These run after the h_v loop, so the server's s, v_y and v_n are
                                // applied last; optInt gives 0 for any that are absent.
                                process.setStatus(s_p.optInt("s"));
                                process.setVotersYes(s_p.optInt("v_y"));
                                process.setVotersNo(s_p.optInt("v_n"));
                                return process;
                            }
                        }

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks for an impeachment under the sectors of a judiciary object. Keys other than _id must
     * hold objects, since getJSONObject throws otherwise and the method returns null. Keys whose
     * object has no impeach are passed over. The first key whose object has one decides the
     * result, which is a process only when impeach holds both the candidate _id and the relator
     * r_id.
     */
    public static SabatinaProcess toImpeachment(JSONObject objectJudiciary, Context context){
        try {
            if (!objectJudiciary.isNull("_id")){
                SabatinaProcess process = new SabatinaProcess(objectJudiciary.optString("_id"));

                Iterator<String> sectors = objectJudiciary.keys();
                while (sectors.hasNext()){
                    String key_sector = sectors.next();
                    Log.d(TAG,""+key_sector);
                    // _id is the judiciary's own id, not a sector, and null values are skipped
                    // before getJSONObject is reached.
                    if (!key_sector.equals("_id") && !objectJudiciary.isNull(key_sector))
                    {
                        JSONObject sector = objectJudiciary.getJSONObject(key_sector);
                        if (!sector.isNull("impeach")){
                            Log.d(TAG,"S_P");

                            JSONObject s_p = sector.getJSONObject("impeach");
                            if (!s_p.isNull("_id")){
                                Log.d(TAG,"_ID");
                                BasePolitic candidato = createSectorPolitic(s_p.getJSONObject("_id"),context);
                                if (candidato != null) {
                                    Log.d(TAG,"SET CANDIDATE");

                                    // The candidate is set before the relator is checked, but a
                                    // missing or unparsable relator still discards the process.
                                    process.setCandidate(candidato);
                                    if(!s_p.isNull("r_id")){
                                        Log.d(TAG,"RELATOR");

                                        BasePolitic relator = createSectorPolitic(s_p.getJSONObject("r_id"),context);
                                        if (relator != null){
                                            Log.d(TAG,"SET RELATOR");

                                            process.setRelator(relator);
                                            // The reason m is optional. h_v may also be absent,
                                            // which leaves the vote list unset and the per-vote
                                            // counters untouched.
                                            if (!s_p.isNull("m")){
                                                process.setMotivo(s_p.getString("m"));
                                            }
                                            if (!s_p.isNull("h_v")) {
                                                Log.d(TAG,"HOW VOTED");

                                                JSONArray how_voted = s_p.getJSONArray("h_v");
                                                List<SpHowVoted> spHowVotedList = new ArrayList<>();

                                                for (int i = 0; i < how_voted.length(); i++) {
                                                    JSONObject voted_object = how_voted.getJSONObject(i);
                                                    BasePolitic politic = createSectorPolitic(voted_object.getJSONObject("_id"), context);
                                                    int type = voted_object.getInt("v_t");
                                                    SpHowVoted spHowVoted = new SpHowVoted();
                                                    spHowVoted.setVotedPolitic(politic);
                                                    spHowVoted.setVotedType(type);
                                                    if (type == 1) {
                                                        process.incVotersYes();
                                                    } else {
                                                        process.incVotersNo();
                                                    }

                                                    spHowVotedList.add(spHowVoted);

                                                }
                                                process.setSpHowVoted(spHowVotedList);
                                            }
                                            process.setStatus(s_p.optInt("s"));
                                            // a is the active flag; optBoolean gives false when it
                                            // is absent.
                                            process.setActive(s_p.optBoolean("a"));
                                            process.setVotersYes(s_p.optInt("v_y"));
                                            process.setVotersNo(s_p.optInt("v_n"));
                                            //TODO VERIFICAR STATUS
                                            Log.d(TAG,String.valueOf(s_p.optInt("v_y")));
                                            return process;

                                        }
                                    }

                                }
                            }
                            // only the first sector with an impeachment is considered
                            return null;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  null;
    }

    /**
     * Same parsing as toImpeachment, but it reads impeach directly from an executive sector object
     * instead of scanning sector keys. Returns null unless the object has _id and impeach, and
     * both the candidate _id and the relator r_id parse.
     */
    public static SabatinaProcess toImpeachmentExecutive(JSONObject objectExecutivo, Context context){
        try {
            if (!objectExecutivo.isNull("_id")){
                SabatinaProcess process = new SabatinaProcess(objectExecutivo.optString("_id"));

                if (!objectExecutivo.isNull("impeach")){
                    Log.d(TAG,"S_P");

                    JSONObject s_p = objectExecutivo.getJSONObject("impeach");
                    if (!s_p.isNull("_id")){
                        Log.d(TAG,"_ID");
                        BasePolitic candidato = createSectorPolitic(s_p.getJSONObject("_id"),context);
                        if (candidato != null) {
                            Log.d(TAG,"SET CANDIDATE");

                            process.setCandidate(candidato);
                            if(!s_p.isNull("r_id")){
                                Log.d(TAG,"RELATOR");

                                BasePolitic relator = createSectorPolitic(s_p.getJSONObject("r_id"),context);
                                if (relator != null){
                                    Log.d(TAG,"SET RELATOR");

                                    process.setRelator(relator);
                                    if (!s_p.isNull("m")){
                                        process.setMotivo(s_p.getString("m"));
                                    }
                                    if (!s_p.isNull("h_v")) {
                                        Log.d(TAG,"HOW VOTED");

                                        JSONArray how_voted = s_p.getJSONArray("h_v");
                                        List<SpHowVoted> spHowVotedList = new ArrayList<>();

                                        for (int i = 0; i < how_voted.length(); i++) {
                                            JSONObject voted_object = how_voted.getJSONObject(i);
                                            BasePolitic politic = createSectorPolitic(voted_object.getJSONObject("_id"), context);
                                            // A single entry with v_t equal to 2 leaves the yes
                                            // counter alone and increments the no counter, the
                                            // same as 0 would.
                                            int type = voted_object.getInt("v_t");
                                            SpHowVoted spHowVoted = new SpHowVoted();
                                            spHowVoted.setVotedPolitic(politic);
                                            spHowVoted.setVotedType(type);
                                            if (type == 1) {
                                                process.incVotersYes();
                                            } else {
                                                process.incVotersNo();
                                            }

                                            spHowVotedList.add(spHowVoted);

                                        }
                                        process.setSpHowVoted(spHowVotedList);
                                    }
                                    process.setStatus(s_p.optInt("s"));
                                    process.setActive(s_p.optBoolean("a"));
                                    process.setVotersYes(s_p.optInt("v_y"));
                                    process.setVotersNo(s_p.optInt("v_n"));
                                    //TODO VERIFICAR STATUS
                                    Log.d(TAG,String.valueOf(s_p.optInt("v_y")));
                                    return process;

                                }
                            }

                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  null;
    }

    /**
     * Parses a JSON array of sectors and keeps array order. For supreme, second_instance and
     * first_instance, each element goes through JudiciaryUtils.createJudiciarySimple, takes its
     * name from the static context and gets sector code 10, 11 or 12, matching uncodedSector. Any
     * other setor parses each element with toJsonSector using the context argument. A
     * JSONException discards the list and returns null.
     */
    public static List<BaseSectorsRunnings> toListSectors(String json,Context context,String setor){
        List<BaseSectorsRunnings> sectors = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            BaseSectorsRunnings vara = null; BaseSectorsRunnings tribunal = null; BaseSectorsRunnings supremo = null;

            for (int i = 0; i < array.length(); i++){
                JSONObject object = array.getJSONObject(i);
                BaseSectorsRunnings baseSectorsRunnings = null;
                switch (setor){
                    case "supreme":
                        supremo = JudiciaryUtils.createJudiciarySimple(object);
                        supremo.setName(SectorsUtils.context.getResources().getString(R.string.supremo_tribunal_federal));
                        supremo.setSector(10);
                        baseSectorsRunnings = supremo;
                        break;
                    case "second_instance":
                        tribunal = JudiciaryUtils.createJudiciarySimple(object);
                        // A null result here skips the element through continue, so the list can
                        // be shorter than the array. The default branch adds toJsonSector's result
                        // even when it is null.
                        if (tribunal != null) {
                            tribunal.setName(SectorsUtils.context.getResources().getString(R.string.tribunal_regional_federal));
                            tribunal.setSector(11);
                            baseSectorsRunnings = tribunal;
                        }else{
                            continue;
                        }
                        break;
                    case "first_instance":
                        vara = JudiciaryUtils.createJudiciarySimple(object);
                        vara.setName(SectorsUtils.context.getResources().getString(R.string.vara_criminal));
                        vara.setSector(12);
                        baseSectorsRunnings = vara;
                        break;
                    default:
                        baseSectorsRunnings = toJsonSector(object.toString(),context);
                        break;
                }
                sectors.add(baseSectorsRunnings);
            }
            return sectors;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a staff role key to its sector code, the inverse of uncodedSector for 14 to 26 apart
     * from 23. For example, policia_civil gives 17, and uncodedSector(17) gives policia_civil
     * back. An unknown non-null key gives 100, which getJurisdicao treats as unrestricted. A null
     * key gives 14, the same code as policia_federal.
     */
    public static int decodeSectorFuncionario(String funcionario){
        if (funcionario != null){
            switch (funcionario){
                case "policia_federal":
                    return 14;
                case "advocacia_geral":
                    return 15;
                case "promotor_geral":
                    return 16;
                case "policia_civil":
                    return 17;
                case "defensor_geral":
                    return 18;
                case "promotor_do_estado":
                    return 19;
                case "policia_militar":
                    return 20;
                case "defensor_publico":
                    return 21;
                case "promotor_de_justica":
                    return 22;
                case "ministro_economia":
                    return 24;
                case "secretario_economia":
                    return 25;
                case "economia_municipal":
                    return 26;
            }
            return 100;
        }
        return 14;
    }


    /**
     * Turns a sector code back into its key. Codes 0 to 8 follow the list order sectorsToJson
     * assigns, 10 to 12 are the judiciary codes toListSectors sets, and 14 to 26 mirror
     * decodeSectorFuncionario. Codes below 0 or above 26, including 100, give null.
     */
    public static String uncodedSector(int setor){
        if (setor == 0)
            return "country";
        if (setor == 1)
            return "senate";
        if (setor == 2)
            return "f_deputies";
        if (setor == 3)
            return "state";
        if (setor == 4)
            return "s_deputies";
        if (setor == 5)
            return "city";
        if (setor == 6)
            return "councils";
        if (setor == 7)
            return "neighborhood";
        if (setor == 8)
            return "street";
        if (setor == 9)
            return "politics";
        if (setor == 10)
            return "supreme";
        if (setor == 11)
            return "second_instance";
        if (setor == 12)
            return "first_instance";
        if (setor == 13)
            return "process";
        if (setor == 14)
            return "policia_federal";
        if (setor == 15)
            return "advocacia_geral";
        if (setor == 16)
            return "promotor_geral";
        if (setor == 17)
            return "policia_civil";
        if (setor == 18)
            return "defensor_geral";
        if (setor == 19)
            return "promotor_do_estado";
        if (setor == 20)
            return "policia_militar";
        if (setor == 21)
            return "defensor_publico";
        if (setor == 22)
            return "promotor_de_justica";
        if (setor  == 23)
            return "news";
        if (setor == 24)
            return "ministro_economia";
        if (setor == 25)
            return "secretario_economia";
        if (setor == 26)
            return "economia_municipal";
        return null;
    }

    /**
     * Tells whether a staff role covers a position code; the codes line up with uncodedCargo.
     * policia_federal covers 0 to 7, the federal titles, plus 22 to 24 for the supreme court and
     * 31 to 33. policia_civil covers 8 to 12, the state titles, plus 25 to 27 for the regional
     * court and 34 to 36. policia_militar covers 13 to 21, city down to street, plus 28 to 30 for
     * the first-instance court and 37 to 39.
     */
    public static boolean getJurisdicao(int setor, String setor_atual){
        Log.d(TAG,setor+" hey "+setor_atual);
        // 100 is checked before null, so getJurisdicao(100, null) is true, while any other code
        // with a null or unknown role is false. For example, (9, policia_civil) gives true and (9,
        // policia_federal) gives false.
        if (setor == 100)
            return true;
        if (setor_atual == null)
            return false;
        switch (setor_atual){
            case "policia_federal":
                // && binds tighter than ||, so the condition reads as the range 0 to 7 or one of
                // the listed codes.
                if (setor >=0 && setor <=7 || setor == 22 || setor == 23 || setor==24 || setor==31 || setor==32||setor==33)
                    return true;
                break;
            case "policia_civil":
                if (setor >=8 && setor <=12 || setor == 25 || setor == 26 || setor==27 || setor==34 || setor==35||setor==36)
                    return true;
                break;
            case "policia_militar":
                if (setor >=13 && setor <=21 || setor == 28 || setor == 29 || setor==30 || setor==37 || setor==38||setor==39)
                    return true;
                break;
        }
        return false;
    }

    /**
     * Returns the full title for a position code and gender. Only the exact string male selects
     * the masculine form. A null gender becomes male, and any other value, such as female or M,
     * selects the feminine form. Codes 0 to 30 and 100 read string resources, so context must be
     * non-null for them; the other codes return fixed Portuguese text and never touch context.
     */
    public static String uncodedCargo(int cargo,String gender,Context context){
        if (gender == null)
            gender = "male";
        // Codes group by level: 0 to 7 federal, 8 to 12 state, 13 to 17 city, 18 to 21
        // neighborhood and street, and 22 to 30 the three court levels, three codes each.
        if (cargo == 0){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.PresidenteFULL);
            else
                return context.getResources().getString(R.string.PresidentaFULL);
        }else if(cargo == 1){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_PresidenteFULL);
            else
                return context.getResources().getString(R.string.V_PresidentaFULL);
        }else if (cargo == 2){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_SenadoFULL);
            else
                return context.getResources().getString(R.string.P_SenadoraFULL);
        }else if (cargo == 3){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_SenadoFULL);
            else
                return context.getResources().getString(R.string.VP_SenadoraFULL);
        }else if (cargo == 4){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.SenadorFULL);
            else
                return context.getResources().getString(R.string.SenadoraFULL);
        }else if (cargo == 5){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Deputado_FFULL);
            else
                return context.getResources().getString(R.string.P_Deputada_FFULL);
        }else if (cargo == 6){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Deputado_FFULL);
            else
                return context.getResources().getString(R.string.VP_Deputada_FFULL);
        }else if (cargo == 7){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Deputado_FFULL);
            else
                return context.getResources().getString(R.string.Deputada_FFULL);
        }else if (cargo == 8){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.GovernadorFULL);
            else
                return context.getResources().getString(R.string.GovernadoraFULL);
        }else if (cargo == 9){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_GovernadorFULL);
            else
                return context.getResources().getString(R.string.V_GovernadoraFULL);
        }else if (cargo == 10){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Deputado_SFULL);
            else
                return context.getResources().getString(R.string.P_Deputada_SFULL);
        }else if (cargo == 11){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Deputado_SFULL);
            else
                return context.getResources().getString(R.string.VP_Deputada_SFULL);
        }else if (cargo == 12){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Deputado_SFULL);
            else
                return context.getResources().getString(R.string.Deputada_SFULL);
        }else if (cargo == 13){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.PrefeitoFULL);
            else
                return context.getResources().getString(R.string.PrefeitaFULL);
        }else if (cargo == 14){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_PrefeitoFULL);
            else
                return context.getResources().getString(R.string.V_PrefeitaFULL);
        }else if (cargo == 15){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_VereadorFULL);
            else
                return context.getResources().getString(R.string.P_VereadoraFULL);
        }else if (cargo == 16){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_VereadorFULL);
            else
                return context.getResources().getString(R.string.VP_VereadoraFULL);
        }else if (cargo == 17){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VereadorFULL);
            else
                return context.getResources().getString(R.string.VereadoraFULL);
        }else if (cargo == 18){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_AssociacaoFULL);
            else
                return context.getResources().getString(R.string.Presidenta_AssociacaoFULL);
        }else if (cargo == 19){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_AssociacaoFULL);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_AssociacaoFULL);
        }else if (cargo == 20){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Dono_da_RuaFULL);
            else
                return context.getResources().getString(R.string.Dona_da_RuaFULL);
        }else if (cargo == 21){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_Dono_da_RuaFULL);
            else
                return context.getResources().getString(R.string.V_Dona_da_RuaFULL);
        }else if (cargo == 22){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_STFFULL);
            else
                return context.getResources().getString(R.string.Presidenta_STFFULL);
        }else if (cargo == 23){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_STFFULL);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_STFFULL);
        }else if (cargo == 24){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Ministro_do_SupremoFULL);
            else
                return context.getResources().getString(R.string.Ministra_do_SupremoFULL);
        }else if (cargo == 25){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_do_TribunalFULL);
            else
                return context.getResources().getString(R.string.Presidenta_do_TribunalFULL);
        }else if (cargo == 26){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_do_TribunalFULL);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_do_TribunalFULL);
        }else if (cargo == 27){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.DesembargadorFULL);
            else
                return context.getResources().getString(R.string.DesembargadoraFULL);
        }else if (cargo == 28){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_VaraFULL);
            else
                return context.getResources().getString(R.string.Presidenta_VaraFULL);
        }else if (cargo == 29){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_VaraFULL);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_VaraFULL);
        }else if (cargo == 30){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.JuizFULL);
            else
                return context.getResources().getString(R.string.JuizaFULL);
        }else if (cargo == 31){
            // From 31 on, the titles are literal strings rather than resources, so they do not
            // vary with the device language and context is not read.
            if (gender.equals("male"))
                return "Policial Federal";
            else
                return "Policial Federal";
        }else if (cargo == 32){
            if (gender.equals("male"))
                return "Advogado Geral da União";
            else
                return "Advogada Geral da União";
        }else if (cargo == 33){
            if (gender.equals("male"))
                return "Procurador Geral da República";
            else
                return "Procuradora Geral da República";
        }else if (cargo == 34){
            if (gender.equals("male"))
                return "Policial Civil";
            else
                return "Policial Civil";
        }else if (cargo == 35){
            if (gender.equals("male"))
                return "Defensor Geral do Estado";
            else
                return "Defensora Geral do Estado";
        }else if (cargo == 36){
            if (gender.equals("male"))
                return "Promotor do Estado";
            else
                return "Procuradora do Estado";
        }else if (cargo == 37){
            // 37 returns the same title for every gender.
            return "Policial Militar";
        }else if (cargo == 38){
            if (gender.equals("male"))
                return "Defensor Público";
            else
                return "Defensora Pública";
        }else if (cargo == 39){
            if (gender.equals("male"))
                return "Promotor de Justiça";
            else
                return "Promotora de Justiça";
        }else if (cargo == 40){
            if (gender.equals("male"))
                return "Ministro do Tribunal Superior Eleitoral";
            else
                return "Ministra do Tribunal Superior Eleitoral";
        }else if (cargo == 41){
            if (gender.equals("male"))
                return "Ministro da Economia";
            else
                return "Ministra da Economia";
        }
        else if (cargo == 42){
            if (gender.equals("male"))
                return "Secretário da Economia";
            else
                return "Secretária da Economia";
        }
        else if (cargo == 43){
            if (gender.equals("male"))
                return "Secretário Municipal da Economia";
            else
                return "Secretária Municipal da Economia";
        }
        else if (cargo == 100){
            // 100 marks a candidate and, like codes 0 to 30, is read from resources.
            if (gender.equals("male"))
                return context.getResources().getString(R.string.CandidatoFULL);
            else
                return context.getResources().getString(R.string.CandidataFULL);
        }else if (cargo == 101) {
            // 101 and 102 exist only in this method; uncodedCargoSimple sends them to its
            // candidate fallback.
            if (gender.equals("male")) {
                return "Condenado e Impedido";
            }else{
                return "Condenada e Impedida";
            }
        } else if (cargo == 102) {
            return "Conta Bloqueada";
        }

        // Any unmatched code, such as 44 or a negative value, returns the literal English word
        // Candidate rather than a resource.
        return "Candidate";
    }

    /**
     * Short form of uncodedCargo, with the same codes and the same gender rule. It has no branches
     * for 101 and 102, and its fallback reads the Candidato resource, so every unmatched code
     * needs a non-null context. For cargo 101 it returns the Candidato title where uncodedCargo
     * returns fixed text.
     */
    public static String uncodedCargoSimple(int cargo,String gender, Context context){
        if (gender == null)
            gender = "male";
        // Codes 0 to 30 use resources whose names are the uncodedCargo names without the FULL
        // suffix.
        if (cargo == 0){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente);
            else
                return context.getResources().getString(R.string.Presidenta);
        }else if(cargo == 1){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_Presidente);
            else
                return context.getResources().getString(R.string.V_Presidenta);
        }else if (cargo == 2){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Senado);
            else
                return context.getResources().getString(R.string.P_Senadora);
        }else if (cargo == 3){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Senado);
            else
                return context.getResources().getString(R.string.VP_Senadora);
        }else if (cargo == 4){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Senador);
            else
                return context.getResources().getString(R.string.Senadora);
        }else if (cargo == 5){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Deputado_F);
            else
                return context.getResources().getString(R.string.P_Deputada_F);
        }else if (cargo == 6){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Deputado_F);
            else
                return context.getResources().getString(R.string.VP_Deputada_F);
        }else if (cargo == 7){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Deputado_F);
            else
                return context.getResources().getString(R.string.Deputada_F);
        }else if (cargo == 8){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Governador);
            else
                return context.getResources().getString(R.string.Governadora);
        }else if (cargo == 9){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_Governador);
            else
                return context.getResources().getString(R.string.V_Governadora);
        }else if (cargo == 10){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Deputado_S);
            else
                return context.getResources().getString(R.string.P_Deputada_S);
        }else if (cargo == 11){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Deputado_S);
            else
                return context.getResources().getString(R.string.VP_Deputada_S);
        }else if (cargo == 12){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Deputado_S);
            else
                return context.getResources().getString(R.string.Deputada_S);
        }else if (cargo == 13){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Prefeito);
            else
                return context.getResources().getString(R.string.Prefeita);
        }else if (cargo == 14){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_Prefeito);
            else
                return context.getResources().getString(R.string.V_Prefeita);
        }else if (cargo == 15){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.P_Vereador);
            else
                return context.getResources().getString(R.string.P_Vereadora);
        }else if (cargo == 16){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.VP_Vereador);
            else
                return context.getResources().getString(R.string.VP_Vereadora);
        }else if (cargo == 17){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vereador);
            else
                return context.getResources().getString(R.string.Vereadora);
        }else if (cargo == 18){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_Associacao);
            else
                return context.getResources().getString(R.string.Presidenta_Associacao);
        }else if (cargo == 19){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_Associacao);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_Associacao);
        }else if (cargo == 20){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Dono_da_Rua);
            else
                return context.getResources().getString(R.string.Dona_da_Rua);
        }else if (cargo == 21){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.V_Dono_da_Rua);
            else
                return context.getResources().getString(R.string.V_Dona_da_Rua);
        }else if (cargo == 22){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_STF);
            else
                return context.getResources().getString(R.string.Presidenta_STF);
        }else if (cargo == 23){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_STF);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_STF);
        }else if (cargo == 24){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Ministro_do_Supremo);
            else
                return context.getResources().getString(R.string.Ministra_do_Supremo);
        }else if (cargo == 25){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_do_Tribunal);
            else
                return context.getResources().getString(R.string.Presidenta_do_Tribunal);
        }else if (cargo == 26){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_do_Tribunal);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_do_Tribunal);
        }else if (cargo == 27){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Desembargador);
            else
                return context.getResources().getString(R.string.Desembargadora);
        }else if (cargo == 28){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Presidente_Vara);
            else
                return context.getResources().getString(R.string.Presidenta_Vara);
        }else if (cargo == 29){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Vice_Presidente_Vara);
            else
                return context.getResources().getString(R.string.Vice_Presidenta_Vara);
        }else if (cargo == 30){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Juiz);
            else
                return context.getResources().getString(R.string.Juiza);
        }
        else if (cargo == 31){
            // 31 to 43 return the same literal text as uncodedCargo, so the short and full titles
            // are identical for these codes.
            if (gender.equals("male"))
                return "Policial Federal";
            else
                return "Policial Federal";
        }
        else if (cargo == 32){
            if (gender.equals("male"))
                return "Advogado Geral da União";
            else
                return "Advogada Geral da União";
        }
        else if (cargo == 33){
            if (gender.equals("male"))
                return "Procurador Geral da República";
            else
                return "Procuradora Geral da República";
        }
        else if (cargo == 34){
            if (gender.equals("male"))
                return "Policial Civil";
            else
                return "Policial Civil";
        }
        else if (cargo == 35){
            if (gender.equals("male"))
                return "Defensor Geral do Estado";
            else
                return "Defensora Geral do Estado";
        }
        else if (cargo == 36){
            if (gender.equals("male"))
                return "Promotor do Estado";
            else
                return "Procuradora do Estado";
        }
        else if (cargo == 37){
            return "Policial Militar";
        }
        else if (cargo == 38){
            if (gender.equals("male"))
                return "Defensor Público";
            else
                return "Defensora Pública";
        }
        else if (cargo == 39){
            if (gender.equals("male"))
                return "Promotor de Justiça";
            else
                return "Promotora de Justiça";
        }
        else if (cargo == 40){
            if (gender.equals("male"))
                return "Ministro do Tribunal Superior Eleitoral";
            else
                return "Ministra do Tribunal Superior Eleitoral";
        }
        else if (cargo == 41){
            if (gender.equals("male"))
                return "Ministro da Economia";
            else
                return "Ministra da Economia";
        }

        else if (cargo == 42){
            if (gender.equals("male"))
                return "Secretário da Economia";
            else
                return "Secretária da Economia";
        }

        else if (cargo == 43){
            if (gender.equals("male"))
                return "Secretário Municipal da Economia";
            else
                return "Secretária Municipal da Economia";
        }
        else if (cargo == 100){
            if (gender.equals("male"))
                return context.getResources().getString(R.string.Candidato);
            else
                return context.getResources().getString(R.string.Candidata);
        }

        // Codes not matched above, 101 and 102 included, fall back to the masculine Candidato
        // title whatever the gender.
        return context.getResources().getString(R.string.Candidato);
    }

    /**
     * Maps a sector code to a sabatina level using the codes sectorsToJson assigns. senate 1,
     * s_deputies 4 and councils 6 give 1, f_deputies 2 gives 0, and every other code gives 100.
     */
    public static int getSabatinaLevel(int sector){
        if (sector == 1 || sector == 4 || sector == 6){
            return 1;
        }else if (sector == 2){
            return 0;
        }
        return 100;
    }

    /**
     * Display title for a sector code, read through the static context. It covers 0 to 8 and 10 to
     * 12; any other code, 9 included, returns null.
     */
    public static String uncodedSectorTitles(int setor){
        if (setor == 0)
            return context.getResources().getString(R.string.presidencia_da_republica);
        if (setor == 1)
            return context.getResources().getString(R.string.senado_federal);
        if (setor == 2)
            return context.getResources().getString(R.string.camara_dos_deputados_federais);
        if (setor == 3)
            return context.getResources().getString(R.string.governo_estadual);
        if (setor == 4)
            return context.getResources().getString(R.string.assembleia_legislativa);
        if (setor == 5)
            return context.getResources().getString(R.string.prefeitura);
        if (setor == 6)
            return context.getResources().getString(R.string.camara_dos_vereadores);
        if (setor == 7)
            return context.getResources().getString(R.string.associacao_de_moradores);
        if (setor == 8)
            return context.getResources().getString(R.string.dono_da_rua);
        if (setor == 10)
            return context.getResources().getString(R.string.supremo_tribunal_federal);
        if (setor == 11)
            return context.getResources().getString(R.string.tribunal_regional_federal);
        if (setor ==  12)
            return context.getResources().getString(R.string.vara_criminal);
        return null;
    }

    /**
     * Label prefix for the head of a sector: 3 (state), 5 (city) and 8 (street) have their own,
     * and every other code gets the president label. The text is fixed, not taken from resources.
     */
    public static String undecodeBossTitle(int setor){
        switch (setor){
            case 3:
                return "Governador: ";
            case 5:
                return "Prefeito: ";
            case 8:
                return "Dono: ";
        }
        return "Presidente: ";
    }

    /**
     * String-keyed twin of uncodedSectorTitles: for codes 0 to 8 and 10 to 12,
     * undecoedSectorTitles(uncodedSector(n)) returns the same title as uncodedSectorTitles(n).
     * Unknown keys, politics included, give null, and a null key makes the switch throw
     * NullPointerException.
     */
    public static String undecoedSectorTitles(String setor){
        switch (setor){
            case "country":
                return context.getResources().getString(R.string.presidencia_da_republica);
            case "senate":
                return context.getResources().getString(R.string.senado_federal);
            case "f_deputies":
                return context.getResources().getString(R.string.camara_dos_deputados_federais);
            case "state":
                return context.getResources().getString(R.string.governo_estadual);
            case "s_deputies":
                return context.getResources().getString(R.string.assembleia_legislativa);
            case "city":
                return context.getResources().getString(R.string.prefeitura);
            case "councils":
                return context.getResources().getString(R.string.camara_dos_vereadores);
            case "neighborhood":
                return context.getResources().getString(R.string.associacao_de_moradores);
            case "street":
                return context.getResources().getString(R.string.dono_da_rua);
            case "supreme":
                return context.getResources().getString(R.string.supremo_tribunal_federal);
            case "second_instance":
                return context.getResources().getString(R.string.tribunal_regional_federal);
            case "first_instance":
                return context.getResources().getString(R.string.vara_criminal);
        }
        return null;
    }

    /**
     * True only when _id is an integer equal to 10, 12 or 14. A missing _id gives false, and so do
     * a non-numeric _id and malformed JSON, through the caught JSONException.
     */
    public static boolean getCandidated(String json){
        try {
            JSONObject object = new JSONObject(json);
            if (!object.isNull("_id")){
                int idSetor = object.getInt("_id");
                if (idSetor == 10 || idSetor == 12 || idSetor == 14){
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns true when link was in noCachesImages and removes every copy of it, so a second call
     * with the same link returns false unless the link is added again. link must be non-null,
     * since equals is called on it.
     */
    public static boolean isImagedCached(String link){
        boolean status = false;
        for (int i = 0; i < noCachesImages.size(); i++){
            if (link.equals(noCachesImages.get(i))) {
                noCachesImages.remove(i);
                // Stepping i back keeps the element that shifted into the removed slot from being
                // skipped: for [a, b, a] and link a, the list ends as [b].
                i--;
                status = true;
            }
        }
        return status;
    }

    /**
     * Parses the n_change array of name-change requests. Each entry's new first name, new last
     * name, reason m and official _id are optional, and the official is a full object under _id. A
     * missing n_change, or an _id that is not an object, discards the list and returns null.
     */
    public static List<ChangeNames> toListChangeNmes(String json, Context context){
        List<ChangeNames> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            JSONArray n_change = object.getJSONArray("n_change");
            for (int i = 0; i < n_change.length(); i++){
                ChangeNames names = new ChangeNames();
                JSONObject name = n_change.getJSONObject(i);
                if (!name.isNull("new_f_n")){
                    names.setNewFirstName(name.getString("new_f_n"));
                }
                if(!name.isNull("new_l_n")){
                    names.setNewLastName(name.getString("new_l_n"));
                }
                if (!name.isNull("m")){
                    names.setMotivoNewName(name.getString("m"));
                }
                if (!name.isNull("_id")){
                    BasePolitic politic = createSectorPolitic(name.getJSONObject("_id"),context);
                    names.setPolitic(politic);
                }
                list.add(names);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * Parses a top-level array of voting receipts. n, s_t, t and s are required, and one element
     * missing any of them makes the whole method return null. v_s is optional, but when present
     * only its first vote is read, with the voted official taken from u_id. An empty v_s throws
     * and also returns null.
     */
    public static List<ComprovanteVotacao> toComprovante(String json, Context context){
        try {
            JSONArray array = new JSONArray(json);
            List<ComprovanteVotacao> votacaoList = new ArrayList<>();
             for( int i = 0; i < array.length(); i++){
                 JSONObject object = array.getJSONObject(i);
                 ComprovanteVotacao comprovanteVotacao = new ComprovanteVotacao();
                 if (!object.isNull("v_s")){
                     JSONArray votos = object.getJSONArray("v_s");
                     JSONObject eleito = votos.getJSONObject(0);
                     BasePolitic basePolitic = createSectorPolitic(eleito.getJSONObject("u_id"), context);
                     comprovanteVotacao.setMyCandidate(basePolitic);
                 }
                 comprovanteVotacao.setName(object.getString("n"));
                 comprovanteVotacao.setSectorType(object.getString("s_t"));
                 comprovanteVotacao.setTurno(object.getInt("t"));
                 comprovanteVotacao.setStatusEleicao(object.getInt("s"));
                 votacaoList.add(comprovanteVotacao);
             }
             return votacaoList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same shape as toListChangeNmes, for bank renames. old_n, new_n, m and b_id are optional
     * strings, and a missing n_change returns null. No context is needed, since no official is
     * parsed.
     */
    public static List<ChangeBankName> toListChangeBankNames(String json){
        List<ChangeBankName> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            JSONArray n_change = object.getJSONArray("n_change");
            for (int i = 0; i < n_change.length(); i++){
                ChangeBankName names = new ChangeBankName();
                JSONObject name = n_change.getJSONObject(i);
                if (!name.isNull("old_n")){
                    names.setOldName(name.getString("old_n"));
                }
                if(!name.isNull("new_n")){
                    names.setNewName(name.getString("new_n"));
                }
                if (!name.isNull("m")){
                    names.setMotivoNewName(name.getString("m"));
                }
                if (!name.isNull("b_id")){
                    names.setIdBank(name.getString("b_id"));
                }
                list.add(names);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }
}
