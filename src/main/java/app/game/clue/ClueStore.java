/*
 * Keeps a player's level, clue count and point total in preferences, and holds an in-memory table
 * of accepted words for each level. Every counter method goes through PrefUtils with the stored
 * Context and a fixed key: "current_level", "clue_key" or "total_game_point". The add methods read
 * the stored value, add to it and write the sum back under the same key, so the getters return the
 * new value from then on. The constructor leaves the word table empty, and loadAnswers must run
 * before any level's words can be looked up.
 */
package app.game.clue;

import android.content.Context;

import app.core.util.prefs.PrefUtils;
import app.game.WordEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class untuk mengatur clue dan poin permainan
 * */
public class ClueStore {
    /**
     * Maps a level number to one string holding every accepted word for that level, with each word
     * followed by '|'. The map stays empty until loadAnswers fills keys 1 to 138, and because the
     * field is public, outside code can read it or replace entries.
     */
    public HashMap<Integer, String> answers;
    /**
     * Created empty by the constructor; nothing in this class adds entries to it or reads it.
     */
    public ArrayList<WordEntry> items;
    /**
     * Passed to every PrefUtils call, so all counters are stored and read against this same
     * Context.
     */
    public Context context;

    /**
     * Reads no preferences, so building the object costs nothing and changes no stored value; the
     * answers map stays empty until loadAnswers is called.
     */
    public ClueStore(Context context) {
        this.context = context;
        this.answers = new HashMap<>();
        this.items = new ArrayList<>();
    }

    /**
     * Returns 1 when "current_level" has never been stored. This class only reads the key and
     * never writes it, so another part of the program must advance the level.
     */
    public int getCurrentLevel() {
        return PrefUtils.getInt(context, "current_level", 1);
    }

    /**
     * Returns 10 when "clue_key" has never been stored, so a new player starts with ten clues even
     * before addClues is ever called.
     */
    public int getClueCount() {
        return PrefUtils.getInt(context, "clue_key", 10);
    }

    /**
     * Updates the stored count by a read followed by a write. For example, a fresh player who gets
     * 3 clues has the default 10 read and 13 stored. A negative argument lowers the count, and
     * nothing here stops it from going below zero.
     */
    public void addClues(int cluesToAdd) {
        int currentClues = this.getClueCount();
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number before it
        // is stored.
        int newClueCount = currentClues + cluesToAdd;
        PrefUtils.putInt(context, "clue_key", newClueCount);
    }

    /**
     * Uses the same read-add-write pattern as addClues, but on "total_game_point" with a default
     * of 0. A first call with 5 stores 5, and a second call with 5 stores 10; negative values
     * subtract.
     */
    public void addGamePoint(int tambahanPoin) {
        int currentPoint = this.getTotalGamePoint();
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number before it
        // is stored.
        int newPoint = currentPoint + tambahanPoin;
        PrefUtils.putInt(context, "total_game_point", newPoint);
    }

    /**
     * Returns 0 until addGamePoint has stored a value under "total_game_point".
     */
    public int getTotalGamePoint() {
        return PrefUtils.getInt(context, "total_game_point", 0);
    }

    /*
    Mengisi jawaban tiap level: kata-kata dipisah dengan '|'.
     */
    public final void loadAnswers() {
        // Clearing first means every call leaves exactly levels 1 to 138. Without it, any other
        // keys that outside code had put into the public map would survive a reload; the puts
        // below would only overwrite levels 1 to 138.
        answers.clear();

        // The last word is followed by a '|' as well. Splitting this string with
        // String.split("\\|") gives six words, because that method drops trailing empty strings.
        answers.put(1, "Malam|Alam|Lama|Ala|Mama|Amal|");
        answers.put(2, "Bisa|Bis|Asi|Basi|Iba|Bias|Abis|Isa|Aib|");
        // Words keep the capitals they were written with, for example "SiKU" here and "Kursi" as
        // the first word. Any case-insensitive matching has to be done by the code that reads
        // these strings.
        answers.put(3, "Kursi|Isu|Usir|SiKU|Kusir|Ukir|Kru|");
        answers.put(4, "Kasur|Arus|Saku|Rusak|Rusa|Akur|Kursa|Kuras|Rakus|Suka|ruas|sukar|ras|kas|sua|");
        answers.put(5, "Bebas|Bab|Sebab|babe|esa|bas|bea|");
        answers.put(6, "Kotak|Otak|Kota|ko|toa|");
        answers.put(7, "Rambut|Tuba|Buta|Maut|Baut|Buram|Batu|Baru|Umat|Ratu|Ramu|Atur|Tamu|buat|rabu|Tabu|rambu|urat|raut|tua|muat|");
        answers.put(8, "Kompor|Opor|romo|Pro|rok|roko|");
        answers.put(9, "Kelapa|Kapal|Lap|Kalap|Apel|Kepala|lapak|kepal|pelk|apa|palak|elak|kala|");
        answers.put(10, "Delman|Lem|Adem|Medan|Led|dan|Mal|lena|");
        answers.put(11, "bangau|bunga|buang|guna|uang|ban|gaun|abang|nabung|bung|naung|bau|bagan|uban|");
        answers.put(12, "delapan|depan|pelan|lap|apel|pena|panel|pelana|dan|apa|endap|panda|anda|pedal|lada|ada|ala|lena|nelan|edan|");
        answers.put(13, "rumah|harum|murah|ram|mur|mau|hura|haru|ruah|ruh|");
        answers.put(14, "haram|marah|ram|mahar|ramah|arah|hara|maha|rama|");
        answers.put(15, "kuda|daku|adu|aku|duka|aduk|kau|dua|uda|");
        answers.put(16, "boneka|kena|enak|bon|oke|abon|kebo|boke|eka|");
        // The same word can appear twice in one entry, as "waras" and "wasir" do here, so counting
        // the split pieces can give more than the number of distinct words.
        answers.put(17, "sariawan|sari|awan|ari|sri|rias|rasi|waria|sana|siar|wasir|warisan|waris|waras|sara|ras|sar|awas|sawi|siwa|saran|rasa|arwana|rawa|waras|sirna|wasir|nasi|rawan|warna|nira|asin|sirna|nasa|");
        answers.put(18, "ikan|kain|naik|kian|ika|");
        answers.put(19, "pelangi|pelan|elang|api|pegal|lagi|gali|gila|iga|lega|pel|pagi|paling|");
        answers.put(20, "lemari|lari|lem|mari|ari|melar|ram|rem|eram|era|liar|air|real|");
        answers.put(21, "beruang|ruang|uang|buang|baru|arung|baur|era|rebung|bunga|ban|guna|gaun|bareng|bung|berang|bar|rabu|erang|ragu|benar|bau|uban|");
        answers.put(22, "sirsak|asik|isak|kasir|ras|sis|kas|riak|ari|siar|kari|kira|sari|rias|sair|rasi|sisa|asi|isa|air|aksi|siksa|rak|irak|saksi|");
        answers.put(23, "harimau|hari|mau|harum|murah|muara|mari|ari|irama|marah|haram|aum|mahar|ramah|arah|hara|hama|haru|riuh|rahim|maha|rama|");
        answers.put(24, "animasi|sama|nama|mas|nasi|main|amis|nias|asin|misa|asi|isa|mina|aman|mana|masa|asam|manis|siam|sini|iman|");
        answers.put(25, "gambar|garam|bara|agar|mabar|raga|raba|bar|arab|raga|gram|rama|grab|");
        answers.put(26, "kertas|keras|retak|kera|tas|sate|teras|kesat|ras|serak|karet|kerat|rekat|raket|");
        answers.put(27, "pisang|singa|saing|sapi|api|isa|asi|aping|nasi|nias|asing|siang|iasap|pasi|sigap|siap|sip|pas|asin|");
        answers.put(28, "lampu|lupa|palu|malu|mual|ampu|lap|uap|mal|mau|");
        answers.put(29, "jamur|jarum|jam|maju|ruam|ramu|mur|jamu|mau|");
        answers.put(30, "malaka|alam|ala|akal|maka|amal|lama|kalam|maka|kala|");
        answers.put(31, "arwana|warna|rawan|awan|rawa|");
        answers.put(32, "Garuda|udara|ragu|dua|dara|adu|gada|uda|dagu|raga|daur|garda|gardu|ada|");
        answers.put(33, "dapur|pudar|pura|rupa|paru|dupa|padu|daur|uap|");
        answers.put(34, "kelinci|kecil|licin|leci|lini|nikel|nil|kini|cilik|licik|ini|");
        answers.put(35, "Tikar|kari|rakit|kita|ikat|air|tarik|rak|arti|irak|ari|riak|");
        answers.put(36, "telinga|ingat|tiga|gali|iga|lega|lagi|gila|tega|gatel|geli|liga|tani|langit|tengil|eling|tali|geliat|ganti|tilang|giat|liang|");
        answers.put(37, "topik|topi|kopi|top|pot|tip|koi|");
        answers.put(38, "sepeda|desa|pedas|sedap|pes|spa|pas|");
        answers.put(39, "keluar|ular|luar|alur|kelar|kera|rak|urak|kare|aku|laku|luka|");
        answers.put(40, "sikat|ikat|sakit|taksi|kiat|kait|sakti|isak|isa|asi|kasi|kas|kita|tas|ika|");
        answers.put(41, "beras|besar|serba|sebar|ras|sar|era|bar|esa|bra|");
        answers.put(42, "siang|asing|saing|nasi|singa|isa|asi|gas|nias|");
        answers.put(43, "matahari|hari|mata|hati|tari|raih|mati|mahir|hatam|mari|irama|mahar|ramah|hama|hara|tahi|timah|amatir|harta|marah|haram|ari|ria|rata|rama|");
        answers.put(44, "gembira|bima|biar|ragi|gema|iba|ebi|gemar|bir|air|ria|remi|gir|bra|era|");
        answers.put(45, "cadar|dara|arca|cara|acar|ada|");
        answers.put(46, "saran|sara|rasa|nasa|asa|ras|sar|nara|naas|");
        answers.put(47, "Jawaban|jawa|jawab|bawa|ban|wajan|baja|awan|");
        answers.put(48, "dokar|roda|kado|koar|rok|dak|");
        // This is the longest list in the table, starting with an eleven-letter word. A word may
        // also appear in several levels, as "tali" and "kita" do elsewhere, because each level's
        // string is stored separately.
        answers.put(49, "saudara|udara|sadur|suar|rasa|sadar|dara|radar|aura|suara|sara|dua|daur|dasa|dus|ras|sar|ada|ruas|rusa|");
        answers.put(50, "pagar|raga|agar|garap|pra|apa|");
        answers.put(51, "motor|romo|moto|");
        answers.put(52, "lantai|nila|tani|tali|natal|latin|ati|alat|niat|anal|ala|");
        answers.put(53, "karpet|peta|tape|tepar|raket|perak|pare|kera|akte|karet|pra|reka|rak|kerat|erat|era|kare|");
        answers.put(54, "sajadah|hadas|saja|jasa|ada|dasa|asa|");
        answers.put(55, "atap|tapa|apa|");
        answers.put(56, "sirup|isu|usir|puri|supir|sup|suri|pirus|pusri|");
        answers.put(57, "asap|asa|sapa|pas|apa|spa|");
        answers.put(58, "bulan|ban|abu|labu|bual|uban|");
        answers.put(59, "bintang|tang|bina|tiang|ganti|batin|bagi|nanti|tani|angin|niat|bin|ban|biang|nabi|tiga|iga|anti|niat|iba|tiba|banting|anting|");
        answers.put(60, "batang|bata|tang|ban|naga|abang|");
        answers.put(61, "kambing|biang|bina|ban|bima|kian|iba|ikan|kain|ika|naik|baik|biak|");
        answers.put(62, "tilang|gali|gila|tali|langit|tiang|lagi|tiga|iga|ganti|tani|ingat|niat|");
        answers.put(63, "gelang|elang|gang|gen|lega|agen|");
        answers.put(64, "handuk|duka|dan|aduk|kuda|daku|aku|uda|dua|adu|aduh|duha|");
        answers.put(65, "karet|rekat|kera|kerat|raket|retak|reka|rak|eka|");
        // This entry has no '|' after its last word, "libas". With String.split it still gives the
        // same thirteen pieces as level 103, which holds the same words with a trailing bar.
        answers.put(66, "Jalan|ajal|anal|jala|ala|");
        answers.put(67, "celana|cela|anal|lan|lena|");
        answers.put(68, "kemeja|meja|jam|kejam|eja|ejek|eka|");
        answers.put(69, "lemari|mari|ari|melar|lari|air|lem|meral|era|rela|amil|lima|");
        answers.put(70, "pelangi|lagi|gila|gali|pagi|pelan|pegal|lega|iga|elang|gelap|lap|pil|pel|pena|geli|liga|gen|");
        answers.put(71, "gelas|las|gas|sel|les|sela|lega|esa|");
        answers.put(72, "gerbang|ban|berang|bra|benar|era|bar|grab|gang|bareng|");
        answers.put(73, "selimut|imut|tulis|semut|temu|tumis|mei|siul|itu|sel|les|semu|sulit|elit|mules|lesu|lem|uli|");
        answers.put(74, "supril|sirup|siul|pirus|puri|isu|usir|pilu|upil|sipu|suri|sup|usil|");
        answers.put(75, "ketela|katel|latek|tekel|telak|letak|elak|lekat|eka|kate|");
        // This entry also ends without a '|' after "asia". The bar is a separator, so the last
        // word is still its own piece when the string is split.
        answers.put(76, "mangkuk|kuman|guna|gaun|aku|kagum|kukang|muka|kamu|amuk|");
        answers.put(77, "sendok|kode|sen|denok|konde|dosen|esok|oke|");
        answers.put(78, "piring|ring|iring|iri|pin|gir|pri|ini|nip|");
        answers.put(79, "garpu|pugar|uap|pura|paru|ragu|gua|rupa|");
        answers.put(80, "kulkas|kas|ulas|kakus|saku|laku|aku|luka|kuas|las|lauk|luas|suka|kaku|lusa|");
        answers.put(81, "kamar|ram|marak|makar|arak|karma|rak|karam|akar|raka|kara|rama|");
        answers.put(82, "permak|per|perak|merak|kera|kerap|mekar|karep|keram|kare|pare|reka|peka|");
        // Level 138 is the highest key, so a level number above 138 or below 1 finds no entry in
        // the map, and HashMap.get returns null for it.
        answers.put(83, "Komputer|ruko|tumor|teko|rem|remot|rok|rute|tempur|per|");
        answers.put(84, "bidadari|dada|dari|dara|bidara|bara|iri|biar|ria|bar|ari|ada|iba|adab|");
        answers.put(85, "mutiara|tiram|mur|atur|ruam|mati|urat|ratu|timur|rumit|ati|raut|tari|muara|mau|maut|muat|tamu|arti|mari|irama|ramai|muram|ramu|");
        answers.put(86, "durian|duri|ari|urin|rindu|nuri|dari|dan|dua|uda|adu|daun|");
        answers.put(87, "sepatu|satu|tua|usap|sapu|puas|utas|paus|apes|spa|peta|suap|pas|pusat|sepat|pesat|aset|tuas|pesta|pes|");
        answers.put(88, "danau|daun|dua|dana|adu|anu|dan|nada|ada|");
        answers.put(89, "semangka|semak|maka|sama|ganas|angka|naga|gemas|masa|makan|masak|samak|kasa|saka|sangka|kas|semang|sekam|akan|seka|sak|nama|mana|");
        answers.put(90, "makanan|makan|maka|kanan|nama|mana|akan|anak|aman|");
        answers.put(91, "merdeka|merek|reka|mereka|mede|demak|rem|rak|dera|kader|kera|keram|mekar|reda|merak|dekam|");
        answers.put(92, "jagung|agung|guna|gagu|gaung|juga|gaung|gaun|gang|");
        answers.put(93, "kumbang|bangku|uang|guna|aku|bank|bunga|kubang|kuba|bau|gaun|");
        answers.put(94, "kentang|tang|tenang|anteng|kena|ketan|tega|enak|gen|");
        answers.put(95, "ganteng|tang|tenang|anteng|tega|genang|gang|tegang|gen|");
        answers.put(96, "cantik|antik|kita|kina|anti|cinta|naik|kian|kain|");
        answers.put(97, "kemarau|kau|kera|arak|marak|merak|kamar|makar|akar|karam|keram|urak|ruam|ramu|mekar|rem|rak|");
        answers.put(98, "badai|dai|ada|adab|aid|dia|bada|adab|");
        answers.put(99, "tilang|langit|tiga|tali|gila|gali|nila|lagi|tani|ganti|liga|iga|giat|liang|tiang|anti|");
        answers.put(100, "anting|tiga|angin|tiang|anti|ganti|tani|nanti|ingat|tang|");
        answers.put(101, "kelopak|opa|kapok|lap|pak|kelop|opal|pola|kolak|loak|elak|elok|kapol|");
        answers.put(102, "setrika|seri|teri|setir|kari|karet|ikat|tikar|rakit|retak|serat|terik|teriak|kerat|raket|tarik|tari|resi|kera|kaset|serak|keras|rekat|tri|kir|ika|tes|set|");
        answers.put(103, "bilas|las|bis|bisa|salib|basi|bias|asi|isa|bila|bali|sila|libas|alis|");
        answers.put(104, "katulistiwa|tulis|tali|itu|wisata|kita|sita|lukis|kilas|silat|kalut|sulit|sikut|kista|aksi|silau|kau|kasti|sakti|akut|isu|sita|kilat|takut|luas|wasit|asi|isa|tuli|tisu|ulat|utas|satu|tuas|kuas|asa|alas|talas|tas|");
        answers.put(105, "landak|anak|nakal|kanal|akal|anal|dak|kadal|dan|ada|akan|lada|andal|anda|dana|nada|ala|");
        answers.put(106, "ambisi|imbas|bisa|basi|isa|asi|bias|bima|isi|siam|misa|misi|amis|");
        answers.put(107, "Karang|rangka|angka|rak|arang|anak|akar|arak|naga|akang|kaga|agak|raga|agar|akan|");
        answers.put(108, "pirang|riang|pagi|pari|ipar|ragi|rapi|air|ari|nari|nira|aping|iga|gir|ring|");
        answers.put(109, "benalu|uban|ban|lena|bela|bual|labu|elu|bau|");
        answers.put(110, "ramping|pagi|riang|iga|pari|rapi|map|air|nira|main|mani|iman|amin|ipar|api|ring|ragi|ari|nari|aping|iga|gir|");
        answers.put(111, "gendang|genang|dan|edan|gen|dengan|enggan|agenda|agen|ada|gandeng|nan|");
        answers.put(112, "langka|akal|anal|kanal|angka|akang|kalang|agak|kaga|kala|nakal|anak|galak|lagak|laga|");
        answers.put(113, "banteng|ban|tega|tang|beta|gen|benang|bentang|tenang|tebang|");
        answers.put(114, "belang|elang|bela|lab|begal|agen|gen|lega|");
        answers.put(115, "pinokio|pin|poni|koi|oki|pion|koin|ini|kopi|");
        answers.put(116, "Lubang|bau|buang|gua|lab|abu|luang|gula|gaul|aul|bual|uang|ulang|gaun|guna|lagu|labu|");
        answers.put(117, "Sapu|spa|usap|sup|paus|suap|puas|sua|uap|pas|aus|");
        answers.put(118, "Surat|urat|ratu|satu|raut|ras|ruas|sar|tuas|");
        answers.put(119, "Sabuk|Buka|Aku|Baku|Buas|abu|busa|bus|bak|sabu|saku|bau|kaus|suka|");
        answers.put(120, "pesat|sate|pesta|tas|esa|pes|pas|peta|tape|tas|pase|");
        answers.put(121, "bilas|las|bis|bisa|salib|basi|bias|asi|isa|bila|bali|sila|libas");
        answers.put(122, "perkasa|kasa|asa|rasa|raksa|paksa|pasak|perak|per|kasar|sara|seka|reka|kerap|pare|kera|pra|peras|serap|arak|keras|pasar|asap|sapa|paska|paras|ras|sar|sapar|apa|kapas|peka|era|rak|kas|serak|");
        answers.put(123, "lembut|bel|lem|temu|bule|belut|tebu|lembu|betul|belum|");
        answers.put(124, "istana|sita|nasi|tani|nista|asin|sana|nasa|tas|asi|isa|atas|asa|niat|santai|asia|nias|");
        answers.put(125, "santri|rasi|antri|ari|rias|sari|tani|asi|nasi|arti|isa|rasi|tas|tari|asin|sirna|sita|siar|ras|");
        answers.put(126, "pantun|panu|tuna|anut|tuan|uap|unta|");
        answers.put(127, "sarapan|rasa|paras|sara|saran|pasar|asap|pasa|sapa|apa|panas|napas|naas|sapar|spa|pas|ras|");
        answers.put(128, "santun|sunat|tuna|nusa|tuas|tas|tunas|tuan|anut|satu|anus|unta|");
        answers.put(129, "samudra|sar|sara|rasa|muara|musa|sudra|samar|suara|dara|muda|madura|dua|adu|damar|rama|sama|ramu|sadur|rusa|suram|marus|arus|suar|dasa|asa|dus|udara|daur|");
        answers.put(130, "mahasiswa|maha|siswa|sisa|masa|sama|siwa|asi|isa|hawa|asa|hama|sawi|sawah|hawa|asam|asma|");
        answers.put(131, "singgasana|singa|gagas|gagasan|nanas|sana|asin|asa|siang|saing|sisa|asi|ganas|isa|nisan|nasi|insang|sangsi|nasa|nias|saga|asing|naga|asia");
        answers.put(132, "tentara|rata|renta|tata|entar|era|arena|tante|tenar|antar|erat|tatar|aren|renta|antar|");
        answers.put(133, "purnama|nama|pura|rupa|paru|muara|rama|purna|marun|aman|mana|apa|paman|map|panu|ramu|ruam|ampun|ramuan|");
        answers.put(134, "permadani|mari|depan|air|padam|permai|dana|ari|preman|per|peran|damar|redam|damai|medan|merapi|piara|rapi|ipar|rama|dari|mana|mani|api|piara|ramai|remi|rem|");
        answers.put(135, "keringat|ingat|kering|riang|teri|ganti|iga|tari|ari|air|kera|arti|tiang|kian|gerai|ari|riak|keran|kari|irak|genit|rak|");
        answers.put(136, "rambutan|rambut|buat|baut|tuba|batu|buta|ramu|muara|rama|tuan|buram|tamu|umat|muat|maut|ruam|bata|mata|nama|aman|taman|tanam|mana|ratu|utara|atur|urat|");
        answers.put(137, "kedelai|keledai|ledak|kedai|dekil|kidal|kali|ikal|laki|");
        answers.put(138, "asrama|sara|rama|sama|masa|rasa|asam|samar|ras|asmara|asma|");
    }
}
