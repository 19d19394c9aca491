package uk.seltedor.newstarsoccergstory;

/**
 * Pairing data read two ids at a time, ended by -1. Type 0 is a round robin for a group (circle
 * method; an odd group gets a bye, id 0) followed by its return round with home and away
 * swapped; any other type is the draw 1 v 2, 3 v 4 and so
 * on. Restoring the same data again reads the same pairings, so both legs of a tie match.
 */
class FixtureRecords
{
    static int[] data;
    static int readPos;

    public static void setUp()
    {
        data = new int[] { -1 };
        readPos = 0;
    }

    public static void clearAll()
    {
        data = null;
        readPos = 0;
    }

    public static void restoreFixtureData(int noTeams, int type)
    {
        int count = 0;
        if (type == 0)
        {
            int slots = noTeams + noTeams % 2;
            int[] circle = new int[slots];
            for (int i = 0; i < noTeams; i++)
            {
                circle[i] = i + 1;
            }
            data = new int[slots * (slots - 1) * 2 + 1];
            for (int round = 0; round < slots - 1; round++)
            {
                for (int i = 0; i < slots / 2; i++)
                {
                    int home = circle[i];
                    int away = circle[slots - 1 - i];
                    // The fixed team alternates home and away from round to round.
                    if (i == 0 && round % 2 == 1)
                    {
                        home = circle[slots - 1 - i];
                        away = circle[i];
                    }
                    data[count++] = home;
                    data[count++] = away;
                }
                int last = circle[slots - 1];
                for (int i = slots - 1; i > 1; i--)
                {
                    circle[i] = circle[i - 1];
                }
                circle[1] = last;
            }
            for (int i = 0, half = count; i < half; i += 2)
            {
                data[count++] = data[i + 1];
                data[count++] = data[i];
            }
        }
        else
        {
            data = new int[noTeams + 1];
            for (int i = 0; i < noTeams; i++)
            {
                data[count++] = i + 1;
            }
        }
        data[count] = -1;
        readPos = 0;
    }

    public static int readData()
    {
        int value = data[readPos];
        if (value != -1)
        {
            readPos++;
        }
        return value;
    }
}
