// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML element of a reply: text or children. {@link #dataSet} writes the .NET DataSet shape
 * (schema, then diffgram > DataSet element > rows), with an empty diffgram when there are no rows.
 */
public final class Node {
    final String name;
    final String text;
    final List<Node> children = new ArrayList<>();

    public Node(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public Node(String name) {
        this(name, null);
    }

    public Node add(Node child) {
        children.add(child);
        return this;
    }

    /** A table row from column, value pairs; a null value leaves the column out, as .NET does. */
    public static Node row(String table, String... columns) {
        Node row = new Node(table);
        for (int i = 0; i + 1 < columns.length; i += 2) {
            if (columns[i + 1] != null) {
                row.add(new Node(columns[i], columns[i + 1]));
            }
        }
        return row;
    }

    /** The Result children of a DataSet named setName holding these rows. */
    public static Node[] dataSet(String setName, List<Node> rows) {
        Node diffgram = new Node("diffgr:diffgram");
        if (!rows.isEmpty()) {
            Node set = new Node(setName);
            rows.forEach(set::add);
            diffgram.add(set);
        }
        return new Node[] {new Node("xs:schema"), diffgram};
    }

    public static Node[] dataSet(String setName, Node... rows) {
        return dataSet(setName, List.of(rows));
    }

    void write(StringBuilder xml) {
        xml.append('<').append(name);
        if (name.equals("xs:schema")) {
            xml.append(" id=\"NewDataSet\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"");
        } else if (name.equals("diffgr:diffgram")) {
            xml.append(" xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"");
        }
        if (children.isEmpty() && (text == null || text.isEmpty())) {
            xml.append(" />");
            return;
        }
        xml.append('>');
        if (text != null) {
            xml.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        children.forEach(child -> child.write(xml));
        xml.append("</").append(name).append('>');
    }
}
