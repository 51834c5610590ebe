/*
 * Holds one law and its vote tally as a Serializable bean. Articles are added one at a time
 * through addArtigo or replaced whole through setArtigos. The yes and no counts grow by one
 * through incVotersYes and incVotersNo, or are overwritten by their setters. The three lists start
 * as empty ArrayLists, so adding to a new Law works without any setter call. The counts are not
 * derived from the recorded vote lists, and nothing here keeps the two in step.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Law implements Serializable {

    private String _id;

    private int status;
    /**
     * numLaw, diasInelegivel, perdaMandato and revogada are given their Java defaults explicitly.
     * status and the vote counts get the same defaults implicitly.
     */
    private int numLaw = 0;
    private String name;
    private String sectorId;
    private String sectorType;
    /**
     * Kept as a String, so no date format is checked or parsed here.
     */
    private String date;
    private BasePolitic relator;
    private String ementa;
    private String preambulo;
    /**
     * Only artigos has an add method; the two vote lists are changed through the lists their
     * getters return.
     */
    private List<Artigo> artigos = new ArrayList<>();
    private List<SpHowVoted> spHowVoteds = new ArrayList<>();
    private List<SpHowVotedIDs> howVotedIds = new ArrayList<>();
    private int numVotesYes;
    private int numVotesNo;
    private int diasInelegivel = 0;
    private boolean perdaMandato = false;
    private BasePolitic sancionador;

    public BasePolitic getSancionador() {
        return sancionador;
    }

    public void setSancionador(BasePolitic sancionador) {
        this.sancionador = sancionador;
    }

    /**
     * Reads revogador, which is declared further down next to revogada. Both start unset (null and
     * false) and are not linked, so marking a law revoked does not record who revoked it.
     */
    public BasePolitic getRevogador() {
        return revogador;
    }

    public int getDiasInelegivel() {
        return diasInelegivel;
    }

    public void setDiasInelegivel(int diasInelegivel) {
        this.diasInelegivel = diasInelegivel;
    }

    public boolean isPerdaMandato() {
        return perdaMandato;
    }

    public void setPerdaMandato(boolean perdaMandato) {
        this.perdaMandato = perdaMandato;
    }

    public void setRevogador(BasePolitic revogador) {
        this.revogador = revogador;
    }

    private boolean revogada = false;
    private BasePolitic revogador;

    public boolean isRevogada() {
        return revogada;
    }

    public void setRevogada(boolean revogada) {
        this.revogada = revogada;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNumVotesYes() {
        return numVotesYes;
    }

    /**
     * Adds one to the count; starting from 0, three calls give 3. The count is an int, so past
     * Integer.MAX_VALUE it wraps to a negative number.
     */
    public void incVotersYes() {
        this.numVotesYes++;
    }

    public void incVotersNo() {
        this.numVotesNo++;
    }

    /**
     * Overwrites whatever incVotersYes has counted so far.
     */
    public void setNumVotesYes(int numVotesYes) {
        this.numVotesYes = numVotesYes;
    }

    public int getNumVotesNo() {
        return numVotesNo;
    }

    public void setNumVotesNo(int numVotesNo) {
        this.numVotesNo = numVotesNo;
    }

    public List<SpHowVotedIDs> getHowVotedIds() {
        return this.howVotedIds;
    }

    public void setHowVotedIds(List<SpHowVotedIDs> howVotedIds) {
        this.howVotedIds = howVotedIds;
    }

    public List<SpHowVoted> getSpHowVoteds() {
        return this.spHowVoteds;
    }

    public void setSpHowVoteds(List<SpHowVoted> spHowVoteds) {
        this.spHowVoteds = spHowVoteds;
    }

    /**
     * Appends to the current list. After setArtigos(null) this throws NullPointerException.
     */
    public void addArtigo(Artigo artigo) {
        this.artigos.add(artigo);
    }

    public BasePolitic getRelator() {
        return relator;
    }

    public void setRelator(BasePolitic relator) {
        this.relator = relator;
    }

    public String getSectorId() {
        return sectorId;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumLaw() {
        return numLaw;
    }

    public void setNumLaw(int numLaw) {
        this.numLaw = numLaw;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmenta() {
        return ementa;
    }

    public void setEmenta(String ementa) {
        this.ementa = ementa;
    }

    public String getPreambulo() {
        return preambulo;
    }

    public void setPreambulo(String preambulo) {
        this.preambulo = preambulo;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes affect this law.
     */
    public List<Artigo> getArtigos() {
        return artigos;
    }

    /**
     * Replaces the starting empty list. Passing null leaves addArtigo with no list to append to.
     */
    public void setArtigos(List<Artigo> artigos) {
        this.artigos = artigos;
    }
}
