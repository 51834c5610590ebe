/*
 * Draws a horizontal bar chart of politicians' vote shares with OpenGL. updatePolitics sorts the
 * given list by votes, keeps the top 15 plus one "OUTROS" entry for the rest, and lays out one
 * slot per entry. present draws, per slot, a full-width background bar, a colored bar scaled to
 * the entry's share, and the name and percentage text. resume creates the texture and font the
 * text needs, and present draws nothing until updatePolitics has run.
 */
package dratatix.com.br.dratatix.opengl;

import android.util.Log;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partido;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GraphicElection extends Screen {
    private static final String TAG = "GraphicElection";
    //Sprite
    private Texture texture;
    private Font font;
    GLGraphics glGraphics;
    private SpriteBatcher batcher;
    final int NUM_TARGETS = 60;
    Camera camera;
    GameObject barra;
    private GameObject barraFull;
    private Vertices wordVertice;
    Vertices barraVertice;
    private Vertices barraVerticeFull;
    final float WORLD_WIDTH = 9.6f;
    final float WORLD_HEIGHT = 4.8f;
    List<GameObject> barraList;
    List<Vertices> barraVerticesList;
    private GameObject word;
    private List<BasePolitic> basePolitics;
    private long fullVotes = 0l;

    private TextureRegion textureRegion;
    protected GraphicElection(Game game) {
        super(game);
        glGraphics = ((GLGame)game).getGLGraphics();
        barra = new GameObject(1,1,.5f,.5f,"Joana Ribeiro");
        batcher = new SpriteBatcher(glGraphics, 450);
        // Both bar meshes are color-only quads of 4 vertices, drawn as two triangles through the
        // index order 0,1,2 and 2,3,0.
        barraVertice = new Vertices(glGraphics, true, false, 4, 6);
        barraVerticeFull = new Vertices(glGraphics, true, false, 4, 6);
        short[] indes = new short[] { 0, 1, 2, 2, 3, 0 };

        barraVerticeFull.setIndices(indes, 0, indes.length);
        barraVertice.setIndices(indes, 0, indes.length);
        camera = new Camera(WORLD_WIDTH, WORLD_HEIGHT, glGraphics);
        wordVertice = new Vertices(glGraphics, false, true, 4, 6);

        wordVertice.setVertices(new float[] { 0, 0, 0, 1, 128, 0, 1, 1, 128, 128, 1, 0, 0, 128, 0, 0 }, 0, 4 * 4);
        short[] indices = new short[] { 0, 1, 2, 2, 3, 0 };
        wordVertice.setIndices(indices, 0, indices.length);
        word = new GameObject(300, 200, 256, 512,"ABC");
    }


    public void updatePolitics(List<BasePolitic> basePoliticList) {
        BasePolitic outros = new BasePolitic("nenhum");
        outros.setNickName("OUTROS");
        Partido partido = new Partido();
        partido.setSigla("");
        outros.setPartido(partido);
        fullVotes = 0;
        // sort by votes (descending) while summing the total
        for(int i = 0 ; i < basePoliticList.size();i++){
            for(int j = i+1; j < basePoliticList.size();j++){
                // Each pass swaps any larger later entry into slot i, so slot i ends with the
                // largest remaining count; the caller's list is reordered in place.
                if(basePoliticList.get(j).getVotes()>basePoliticList.get(i).getVotes()) {
                    BasePolitic middle = basePoliticList.get(j);
                    basePoliticList.set(j, basePoliticList.get(i));
                    basePoliticList.set(i, middle);
                }
            }
            // fullVotes sums every entry, including those later grouped as OUTROS, so shares are
            // of the whole list.
            fullVotes+=basePoliticList.get(i).getVotes();
        }
        // everyone after the first 15 is grouped as "OUTROS"
        long votes = 0;
        // With 20 entries, indexes 15 to 19 feed OUTROS; with 15 or fewer the loop is empty and
        // OUTROS is still appended with 0 votes.
        for (int i = 15 ; i < basePoliticList.size();i++){
            votes +=basePoliticList.get(i).getVotes();

        }
        basePolitics = new ArrayList<>();
        for (int i = 0; i < basePoliticList.size() && i < 15; i++) {
            basePolitics.add(basePoliticList.get(i));
        }
        outros.setVotes((int) votes);
        basePolitics.add(outros);
        barraVerticesList = new ArrayList<>();
        barraList = new ArrayList<>();
        // Each entry gets a slot twice sizeY high, half bar and half gap; a 960-pixel height with
        // 16 entries gives sizeY 30.
        float sizeY = ((float)glGraphics.getHeight())/(float)(basePolitics.size()*2);
        // Each vertex is x, y then RGBA; the bar starts zero wide, and present sets its width and
        // color per entry.
        barraVertice.setVertices(new float[]{ 0, 0, 0, 0,0,1 ,0, 0,0, 0,0,1 ,0, sizeY,0, 0,0,1 ,0, sizeY,0, 0,0,1}, 0, 4 * 6);
        Log.d(TAG,"0.5294118 0.80784315 0.98039216");
        barraVerticeFull.setVertices(new float[]{ 0, 0, 0.5294118f, 0.80784315f, 0.98039216f,1 ,glGraphics.getWidth(), 0, 0.5294118f, 0.80784315f, 0.98039216f,1 ,glGraphics.getWidth(), sizeY, 0.5294118f, 0.80784315f, 0.98039216f,1 ,0, sizeY,0.5294118f, 0.80784315f, 0.98039216f,1}, 0, 4 * 6);
        // Slots are built from the top index down, so barraList index 0, the entry with most
        // votes, sits highest, since y grows upward.
        for (int i = basePolitics.size()-1;i >=0;i--){
            GameObject barraGraphic = new GameObject(0, sizeY*i*2+sizeY/2, 0, sizeY,"Joana "+i);
            barraList.add(barraGraphic);
         }

    }
    @Override
    public void present(float deltaTime) {
        if (basePolitics == null)
            return;
        GL10 gl = glGraphics.getGl();
        gl.glClearColor(0, 0, 0, 1);
        camera.setViewportandMatrices();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glDisable(GL10.GL_TEXTURE_2D);

        if (barraList != null && barraList.size() > 0) {

            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();

            barraVertice.bind();
            barraVertice.resetColors();
            barraVerticeFull.bind();
            for (int i = 0; i < barraList.size(); i++) {
                int j = i+1;
                if(j>basePolitics.size())
                    break;

                GameObject object = barraList.get(i);
                // The modelview is reset for each bar and moved to its slot's y, so the quad's
                // coordinates stay in pixels from the slot's bottom.
                gl.glLoadIdentity();
                gl.glTranslatef(0, object.position.y, 0);
                barraVerticeFull.draw(GL10.GL_TRIANGLES, 0, 6);


            }
            barraVerticeFull.unbind();

            barraVertice.bind();
            for (int i = 0; i < barraList.size();i++) {
                int j = i +1;
                if(j>basePolitics.size())
                    break;
                // When the total is zero no colored bars are drawn, which also keeps the division
                // below from dividing by zero.
                if(fullVotes==0)
                    break;
                GameObject object = barraList.get(i);
                BasePolitic politic = basePolitics.get(i);
                // Colors cycle every five entries: j of 1 is green, 2 red, 3 orange, 4 yellow and
                // 5 blue.
                if(j%5==0){
                    barraVertice.changeBlue();
                }else if(j%5==1){
                    barraVertice.changeGreen();
                }else if(j%5==2){
                    barraVertice.changeRed();
                }else if(j%5==3){
                    barraVertice.changeOrange();
                }else{
                    barraVertice.changeYellow();
                }


                // For example, 250 of 1000 votes on a 1080-pixel surface gives 270 pixels.
                float width = ((float) glGraphics.getWidth() * politic.getVotes()) / fullVotes;
                barraVertice.setWidth(width);

                gl.glLoadIdentity();
                gl.glTranslatef(0, object.position.y, 0);
                barraVertice.draw(GL10.GL_TRIANGLES, 0, 6);
            }

            barraVertice.unbind();
        }

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glLoadIdentity();
        batcher.beginBatche(texture);
        // "#.00" always prints two decimals; a quarter of all votes prints "%25.00" 100 pixels
        // from the right edge, and half a percent prints ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        for (int i = 0; i < basePolitics.size();i++){
            BasePolitic politic = basePolitics.get(i);
            String perc = null;
            // The shared barra field is reused for the current slot; text sits at the slot's y
            // plus half its height.
            barra = barraList.get(i);
            if(fullVotes>0) {
                perc = df.format((politic.getVotes() /((float)fullVotes)) * 100f);
                font.drawText(batcher, "%" + perc, glGraphics.getWidth() - 100, barra.position.y + (barra.bounds.height / 2));
            }
            font.drawText(batcher, politic.getNickName()+" "+politic.getPartido().getSigla(), 16, barra.position.y + (barra.bounds.height / 2));
        }
        batcher.endBatch();

    }

    @Override
    public void update(float deltaTime) {

    }

    @Override
    public void pause() {

    }

    /**
     * A new texture and font are built on every resume, and dispose releases the current texture.
     */
    @Override
    public void resume() {

        texture = new Texture(((GLGame) game), "items.png");
        font = new Font(texture, 224, 0, 16, 16, 20);
    }
    @Override
    public void dispose() {
        texture.dispose();
    }
}
