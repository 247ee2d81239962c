/*
 * Builds a version 1 greenDAO schema with one entity (auto id, non-null long data_id, string
 * content), then writes the generated entity and DAO sources to the folder given as the first
 * argument.
 */
import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

public class GreenDaoGenerator {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.example.wx100_13.db");
        schema.setDefaultJavaPackageDao("com.example.wx100_13.greendao.db");
        Entity entity = schema.addEntity("MimiData");
        entity.addIdProperty();
        entity.addLongProperty("data_id").notNull();
        entity.addStringProperty("content");
        new DaoGenerator().generateAll(schema, args[0]);
    }
}
