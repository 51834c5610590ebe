/*
 * Holds everything about one user as a serializable bean: identity and timestamps, profile and
 * address fields, and electoral data such as candidacy, votes and title number. It also holds a
 * bank account with balance and debts, party membership and roles, plus a block of public int
 * counters. Only _id is set by the constructor; every other field keeps its Java default, or the
 * initializer on its declaration, until a setter writes it. Accessors do no validation and no
 * copying, so lists passed in or returned are shared. Because the type holds lists of itself,
 * serializing one user pulls in every user reachable through those lists.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BasePolitic implements Serializable{
    /**
     * The sector is kept only as an id string here; nothing in this class looks it up.
     */
    private String idSector;
    /**
     * Both dates stay null until set; nothing here stamps them on creation or change.
     */
    private Date createAt;
    private Date updateAt;
    private String _id;

    private String idAddr;
    private Date birthday;
    private String gender;
    private long facebookId;
    private byte AccountStatus;
    private String firstName;
    private String lastName;

    private String cadidatedTo;
    private String sectorType;
    private String photoProfile;
    private String photoCover;

    /**
     * votes is a count kept apart from the howVotedMe and votedInMe lists. Nothing makes it equal
     * either list's size, and the two lists are separate fields that are never merged.
     */
    private long votes;
    private List<BasePolitic> howVotedMe;
    private List<Comments> comments;

    private String token;
    private List<BasePolitic> votedInMe;
    private boolean iAlreadyVotedInHim;
    /**
     * Boxed Boolean and Double fields start as null, unlike the primitives beside them, so
     * unboxing an unset inProcessSabatina or saldo throws NullPointerException.
     */
    private Boolean inProcessSabatina;
    private String nickName;
    private long pontos;
    private int position;
    private long accountNumber;
    private Double saldo;
    private int sumComments;

    private int fakeAccounts;
    private int diasImpedido;
    private String messageTseIndeferindo;

    /**
     * The fields isMinistro and isOnline get accessors isMinistro/setMinistro and
     * isOnline/setOnline. As a result the bean property names are ministro and online while the
     * field names keep the is prefix, so code that maps by field and code that maps by accessor
     * see different keys.
     */
    private boolean isMinistro = false;
    private String nomeCargoComissionado;
    private String jornalId;
    private boolean legislatorsImpeachment;
    private int tituloStatus;
    /**
     * Login time is a String, not a Date like createAt, so no parsing or ordering happens here.
     */
    private String lastLoginTime;
    private boolean isOnline = false;

    private String country;
    private String state;
    private String city;
    private String neighborhood;
    private String street;

    private int numeroEleitoral = 0;
    private int agenciaBancaria;

    private int numeroDeDividas = 0;
    /**
     * The title date is a raw long rather than a Date; its unit is whatever callers store.
     */
    private long numeroTitulo;
    private long dateTitulo;
    private int numMessages;
    private int cargoPartido = 0;
    /**
     * Serializing a user whose partido is non-null also requires Partido to be serializable, as
     * with every object field here.
     */
    private Partido partido;
    private long session;
    private int processesAbsolvidos;
    private int processesCondenados;
    /**
     * Starts at 100 rather than 0, so a new object reports 100 until setTreatmentPronoun is
     * called.
     */
    private int treatmentPronoun = 100;
    private String currentStats;

    private String relationship;
    private String aboutMe;

    /**
     * No no-argument constructor is declared, so new BasePolitic() does not compile. Java
     * deserialization still works because it only needs the no-argument constructor of Object, the
     * first non-serializable superclass.
     */
    public BasePolitic(String _id) {
        this._id = _id;
    }

    
    /**
     * numLotes is declared further down, after the counter block; a method body may use a field
     * declared later in the class.
     */
    public int getNumLotes() {
        return numLotes;
    }

    public void setNumLotes(int numLotes) {
        this.numLotes = numLotes;
    }

//========================================================================
    public int p = 0;
    /**
     * These counters are public with no accessors, so any code can change them directly, and they
     * are serialized with the rest. As ints they wrap past 2147483647: adding 1 there gives
     * -2147483648.
     */
    public int vp = 0;
    public int p_s = 0;
    public int v_s = 0;
    public int s = 0;
    public int p_df = 0;
    public int v_df = 0;
    public int df = 0;
    public int g = 0;
    public int vg = 0;
    public int p_ds = 0;
    public int v_ds = 0;
    public int ds = 0;
    public int m_s = 0;
    public int pre = 0;
    public int v_pre = 0;
    public int ve_p = 0;
    public int ve_v = 0;
    public int ve = 0;
    /*
    * VP = Vereadores Presidente
    * p_s = Senador Presidente
    * v_s = Senaro Vice
    * s = senado do set em forma pessoal
    * p_df = Dep Federal Presidente
    * v_df = Dep Federal Vice
    * df = dep federal do set em forma pessoal
    * p_ds = Dep Distrital Presidente
    * v_ds = Dep Distrital Vice
    * ds = dep distrital do set em forma pessoal
    * m_s quantidade de membros de um  sector
    * pre = numero de presidentes sector em forma pessoal
    * v_pre = numero de vice de sectores em forma pessoal
    * ve = numero de prefeito do sector em forma pessoal
    * Ve_p = Número de Prefeitos que o sector possui
    * ve_v = Número de Vice que o vice prefeito que o sector possui
    * */
//========================================================================

    private int numLotes;


    public int getCargoPartido() {
        return cargoPartido;
    }

    public void setCargoPartido(int cargoPartido) {
        this.cargoPartido = cargoPartido;
    }

    public int getNumMessages() {
        return numMessages;
    }

    public void setNumMessages(int numMessages) {
        this.numMessages = numMessages;
    }

    public long getNumeroTitulo() {
        return numeroTitulo;
    }

    public void setNumeroTitulo(long numeroTitulo) {
        this.numeroTitulo = numeroTitulo;
    }

    public long getDateTitulo() {
        return dateTitulo;
    }

    public void setDateTitulo(long dateTitulo) {
        this.dateTitulo = dateTitulo;
    }

    /**
     * A plain counter with no lower bound; nothing here ties it to saldo or to any bank's records.
     */
    public int getNumeroDeDividas() {
        return numeroDeDividas;
    }

    public void setNumeroDeDividas(int numeroDeDividas) {
        this.numeroDeDividas = numeroDeDividas;
    }

    public int getAgenciaBancaria() {
        return agenciaBancaria;
    }

    public void setAgenciaBancaria(int agenciaBancaria) {
        this.agenciaBancaria = agenciaBancaria;
    }

    public int getNumeroEleitoral() {
        return numeroEleitoral;
    }

    public void setNumeroEleitoral(int numeroEleitoral) {
        this.numeroEleitoral = numeroEleitoral;
    }


    /**
     * Saber se a pessoa esta online ou offline
     */

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * The online flag changes only through this setter; nothing here derives it from lastLoginTime
     * or session.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getTituloStatus() {
        return tituloStatus;
    }

    public void setTituloStatus(int tituloStatus) {
        this.tituloStatus = tituloStatus;
    }

    public boolean isLegislatorsImpeachment() {
        return legislatorsImpeachment;
    }

    public void setLegislatorsImpeachment(boolean legislatorsImpeachment) {
        this.legislatorsImpeachment = legislatorsImpeachment;
    }

    public String getJornalId() {
        return jornalId;
    }

    public void setJornalId(String jornalId) {
        this.jornalId = jornalId;
    }

    public boolean isMinistro() {
        return isMinistro;
    }

    public void setMinistro(boolean ministro) {
        isMinistro = ministro;
    }

    public String getNomeCargoComissionado() {
        return nomeCargoComissionado;
    }

    public void setNomeCargoComissionado(String nomeCargoComissionado) {
        this.nomeCargoComissionado = nomeCargoComissionado;
    }

    public long getPontos() {
        return pontos;
    }

    public void setPontos(long pontos) {
        this.pontos = pontos;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(long accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * May return null: for a user whose balance was never set, getSaldo() + 10.0 throws
     * NullPointerException instead of giving 10.0.
     */
    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public int getFakeAccounts() {
        return fakeAccounts;
    }

    public void setFakeAccounts(int fakeAccounts) {
        this.fakeAccounts = fakeAccounts;
    }

    public int getDiasImpedido() {
        return diasImpedido;
    }

    public void setDiasImpedido(int diasImpedido) {
        this.diasImpedido = diasImpedido;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMessageTseIndeferindo() {
        return messageTseIndeferindo;
    }

    public void setMessageTseIndeferindo(String messageTseIndeferindo) {
        this.messageTseIndeferindo = messageTseIndeferindo;
    }


    /**
     * Reads the same field as getiAlreadyVotedInHim below, so either accessor gives the value last
     * passed to setiAlreadyVotedInHim, which is false by default.
     */
    public boolean isiAlreadyVotedInHim() {
        return iAlreadyVotedInHim;
    }

    /**
     * Returns null until set, so testing it directly in an if throws NullPointerException;
     * comparing with Boolean.TRUE.equals treats null as false.
     */
    public Boolean getInProcessSabatina() {
        return inProcessSabatina;
    }

    public void setInProcessSabatina(Boolean inProcessSabatina) {
        this.inProcessSabatina = inProcessSabatina;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<BasePolitic> getVotedInMe() {
        return votedInMe;
    }

    public void setVotedInMe(List<BasePolitic> votedInMe) {
        this.votedInMe = votedInMe;
    }

    public boolean getiAlreadyVotedInHim() {
        return iAlreadyVotedInHim;
    }

    public void setiAlreadyVotedInHim(boolean iAlreadyVotedInHim) {
        this.iAlreadyVotedInHim = iAlreadyVotedInHim;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Partido getPartido() {
        return partido;
    }

    public void setPartido(Partido partido) {
        this.partido = partido;
    }

    public long getSession() {
        return session;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public int getProcessesAbsolvidos() {
        return processesAbsolvidos;
    }

    public void setProcessesAbsolvidos(int processesAbsolvidos) {
        this.processesAbsolvidos = processesAbsolvidos;
    }

    public int getProcessesCondenados() {
        return processesCondenados;
    }

    public void setProcessesCondenados(int processesCondenados) {
        this.processesCondenados = processesCondenados;
    }

    public int getTreatmentPronoun() {
        return treatmentPronoun;
    }

    public void setTreatmentPronoun(int treatmentPronoun) {
        this.treatmentPronoun = treatmentPronoun;
    }

    public String getCurrentStats() {
        return currentStats;
    }

    public void setCurrentStats(String currentStats) {
        this.currentStats = currentStats;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getIdSector() {
        return idSector;
    }

    public void setIdSector(String idSector) {
        this.idSector = idSector;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public String getIdAddr() {
        return idAddr;
    }

    public void setIdAddr(String idAddr) {
        this.idAddr = idAddr;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * A long that is 0 until set; this class has no separate flag for a missing id.
     */
    public long getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(long facebookId) {
        this.facebookId = facebookId;
    }

    public byte getAccountStatus() {
        return AccountStatus;
    }

    /**
     * Plain assignment works because the parameter accountStatus differs in case from the field
     * AccountStatus. Renaming the parameter to match would turn this into a self-assignment, and
     * the status would never change.
     */
    public void setAccountStatus(byte accountStatus) {
        AccountStatus = accountStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCadidatedTo() {
        return cadidatedTo;
    }

    /**
     * The candidacy target is free text with no check against sectorType or any fixed list.
     */
    public void setCadidatedTo(String cadidatedTo) {
        this.cadidatedTo = cadidatedTo;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }

    public String getPhotoCover() {
        return photoCover;
    }

    public void setPhotoCover(String photoCover) {
        this.photoCover = photoCover;
    }

    public long getVotes() {
        return votes;
    }

    public void setVotes(long votes) {
        this.votes = votes;
    }

    /**
     * Returns the stored list itself, which is null until set; adding a voter through it does not
     * change votes.
     */
    public List<BasePolitic> getHowVotedMe() {
        return howVotedMe;
    }

    public void setHowVotedMe(List<BasePolitic> howVotedMe) {
        this.howVotedMe = howVotedMe;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    /**
     * sumComments is stored on its own; nothing here sets it from the size of the comments list,
     * so the two can differ.
     */
    public int getSumComments() {
        return sumComments;
    }

    public void setSumComments(int sumComments) {
        this.sumComments = sumComments;
    }
}
